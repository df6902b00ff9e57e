/*
 * Keeps a record's strings, three long values, an int version and a list of Tag elements. Its one
 * a(...) method switches on an l.i value to create a record or Builder, call Y() on the tag list,
 * merge with another record through a visitor, fill fields from an input, or return the shared
 * default instance or parser. DEFAULT_INSTANCE is prepared once in the static block and then
 * passed to parseFrom's l.a call, to every Builder and to the parser. Only six fields have
 * getters; the others change only inside a(...).
 */
package app.proto;

import b.c.d.l;
import b.c.d.m;
import b.c.d.n;
import b.c.d.u;

import java.io.IOException;

public final class Record extends l<Record, Record.Builder> implements RecordOrBuilder {
    /**
     * Shared instance whose fields all keep their defaults; GET_DEFAULT_INSTANCE and the end of a
     * stream merge both return it.
     */
    private static final Record DEFAULT_INSTANCE = new Record();
    /**
     * Filled lazily in GET_PARSER; volatile makes a parser stored by one thread visible to threads
     * that read it outside the lock.
     */
    private static volatile u<Record> parser;
    /**
     * Changed only in VISIT, and only when the visitor is l.h.a.
     */
    private int bitField0_;
    private long createdAt_;
    private long size_;
    private long updatedAt_;
    private int version_;
    /**
     * Strings start as "" rather than null, so VISIT's isEmpty() checks can run on any field, and
     * a field set to "" gives the same false flag as one never set.
     */
    private String title_ = "";
    private String subtitle_ = "";
    private String url_ = "";
    private String imagePath_ = "";
    private String thumbnailPath_ = "";
    private String description_ = "";
    private String category_ = "";
    private String owner_ = "";
    /**
     * Starts as l.e(); MAKE_IMMUTABLE calls Y() on it, and the stream merge swaps it for
     * l.a(tags_) before adding whenever ba() is false.
     */
    private m.a_2<Tag> tags_ = l.e();

    /**
     * Its only constructor is private and hands DEFAULT_INSTANCE to the superclass; a(...) creates
     * one for NEW_BUILDER.
     */
    public static final class Builder extends l.a_2<Record, Builder> implements RecordOrBuilder {
        private Builder() {
            super(Record.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.f();
    }

    /**
     * Private, so records are only constructed for DEFAULT_INSTANCE and in NEW_MUTABLE_INSTANCE.
     */
    private Record() {
    }

    /**
     * Passes DEFAULT_INSTANCE with the bytes to l.a and declares no checked exception, so callers
     * need no try block for IOException.
     */
    public static Record parseFrom(byte[] data) {
        return l.a(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object a(l.i method, Object first, Object second) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Record();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.tags_.Y();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Every scalar goes in with a presence flag for each side, non-empty for strings and
            // non-zero for numbers, and the visitor's return value overwrites this record's field,
            // so a version of 0 counts as absent; tags_ uses the two-list overload instead.
            case VISIT:
                l.j visitor = (l.j) first;
                Record other = (Record) second;
                this.title_ = visitor.a(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                this.subtitle_ = visitor.a(!this.subtitle_.isEmpty(), this.subtitle_, !other.subtitle_.isEmpty(), other.subtitle_);
                this.createdAt_ = visitor.a(this.createdAt_ != 0L, this.createdAt_, other.createdAt_ != 0L, other.createdAt_);
                this.url_ = visitor.a(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                this.updatedAt_ = visitor.a(this.updatedAt_ != 0L, this.updatedAt_, other.updatedAt_ != 0L, other.updatedAt_);
                this.size_ = visitor.a(this.size_ != 0L, this.size_, other.size_ != 0L, other.size_);
                this.imagePath_ = visitor.a(!this.imagePath_.isEmpty(), this.imagePath_, !other.imagePath_.isEmpty(), other.imagePath_);
                this.thumbnailPath_ = visitor.a(!this.thumbnailPath_.isEmpty(), this.thumbnailPath_, !other.thumbnailPath_.isEmpty(), other.thumbnailPath_);
                this.description_ = visitor.a(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.category_ = visitor.a(!this.category_.isEmpty(), this.category_, !other.category_.isEmpty(), other.category_);
                this.owner_ = visitor.a(!this.owner_.isEmpty(), this.owner_, !other.owner_.isEmpty(), other.owner_);
                this.version_ = visitor.a(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.tags_ = visitor.a(this.tags_, other.tags_);
                // For that visitor only, the other record's bits are OR-ed in and none set here
                // are lost, e.g. 0b01 | 0b10 gives 0b11.
                if (visitor == l.h.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            // Loops until fieldTag is 0, or until input.d(fieldTag) returns false for a tag no
            // case names; each known tag overwrites its field, so a repeated tag keeps the last
            // value, while 106 appends to tags_.
            case MERGE_FROM_STREAM:
                b.c.d.f input = (b.c.d.f) first;
                b.c.d.h extensionRegistry = (b.c.d.h) second;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int fieldTag = input.q();
                            switch (fieldTag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.title_ = input.p();
                                    break;
                                case 18:
                                    this.subtitle_ = input.p();
                                    break;
                                case 24:
                                    this.createdAt_ = input.h();
                                    break;
                                case 34:
                                    this.url_ = input.p();
                                    break;
                                case 40:
                                    this.updatedAt_ = input.h();
                                    break;
                                case 48:
                                    this.size_ = input.h();
                                    break;
                                case 58:
                                    this.imagePath_ = input.p();
                                    break;
                                case 66:
                                    this.thumbnailPath_ = input.p();
                                    break;
                                case 74:
                                    this.description_ = input.p();
                                    break;
                                case 82:
                                    this.category_ = input.p();
                                    break;
                                case 90:
                                    this.owner_ = input.p();
                                    break;
                                case 96:
                                    this.version_ = input.d();
                                    break;
                                case 106:
                                    if (!this.tags_.ba()) {
                                        this.tags_ = l.a(this.tags_);
                                    }
                                    this.tags_.add(input.a(Tag.getParser(), extensionRegistry));
                                    break;
                                default:
                                    if (!input.d(fieldTag)) {
                                        done = true;
                                        break;
                                    } else {
                                        break;
                                    }
                            }
                        } catch (n e) {
                            // An n thrown while reading gets a(this) with this partly filled
                            // record and leaves as an unchecked RuntimeException.
                            e.a(this);
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e) {
                        // Any other IOException becomes an n with the same message and the same
                        // a(this) call, so both failure kinds reach the caller in one shape.
                        n wrapped = new n(e.getMessage());
                        wrapped.a(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Record.class) {
                        // Checked again inside the lock so two threads that both saw null store
                        // only one parser.
                        if (parser == null) {
                            parser = new l.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM leaves the switch by break; every other case returns or throws,
        // so this return belongs to it and gives back DEFAULT_INSTANCE, not the record just
        // filled.
        return DEFAULT_INSTANCE;
    }

    /**
     * Long fields default to 0, so a record whose input never set this value reports 0.
     */
    public long getCreatedAt() {
        return this.createdAt_;
    }

    public long getSize() {
        return this.size_;
    }

    public String getSubtitle() {
        return this.subtitle_;
    }

    public String getTitle() {
        return this.title_;
    }

    public long getUpdatedAt() {
        return this.updatedAt_;
    }

    public String getUrl() {
        return this.url_;
    }
}
