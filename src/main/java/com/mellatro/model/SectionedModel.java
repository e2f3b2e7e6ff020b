/*
 * SectionedModel wraps one entry of a sectioned list: a header, a value or a footer, chosen by the
 * constructor used. isLastInValues starts false and becomes true only after setLastValue is
 * called.
 */
package com.mellatro.model;

public class SectionedModel<H extends SectionHeader, V, F extends SectionFooter> extends ModelBase {
    public enum Type {
        Header,
        Value,
        Footer
    }

    private H header;
    private F footer;
    private V value;
    private boolean lastInValues;

    public SectionedModel(H header) {
        this.header = header;
    }

    public SectionedModel(V value) {
        this.value = value;
    }

    public SectionedModel(F footer) {
        this.footer = footer;
    }

    /**
     * Checks value first and header second. Anything else reports Footer, including an instance
     * whose constructor was passed null.
     */
    public Type getType() {
        if(value != null) {
            return Type.Value;
        }
        if(header != null) {
            return Type.Header;
        }
        return Type.Footer;
    }

    public void setLastValue() {
        this.lastInValues = true;
    }

    public H getHeader() {
        return header;
    }

    public V getValue() {
        return value;
    }

    public F getFooter() {
        return footer;
    }

    public boolean isLastInValues() {
        return lastInValues;
    }
}
