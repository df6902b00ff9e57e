/*
 * Adds no methods; Tag and Tag.Builder share the s supertype through it.
 */
package app.proto;

import b.c.d.s;

public interface TagOrBuilder extends s {
}
