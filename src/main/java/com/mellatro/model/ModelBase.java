/*
 * Deprecated Serializable base class giving its model subclasses a fixed serialVersionUID.
 */
package com.mellatro.model;

import java.io.Serializable;

@Deprecated
public abstract class ModelBase implements Serializable {
    /**
     * シリアライズ用のバージョン指定。
     */
    private static final long serialVersionUID = 1L;

}
