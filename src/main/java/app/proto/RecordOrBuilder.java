/*
 * Adds no methods; Record and Record.Builder share the s supertype through it.
 */
package app.proto;

import b.c.d.s;

public interface RecordOrBuilder extends s {
}
