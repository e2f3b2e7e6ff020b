/*
 * Base for models that expose a hash string and must define their own equals and hashCode.
 */
package com.mellatro.model;

/**
 * {@link ModelBase} の拡張で、その内容をハッシュ文字列で表現できるモデル。
 */
public abstract class HashableModelBase extends ModelBase {
    abstract String toHashString();

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

}
