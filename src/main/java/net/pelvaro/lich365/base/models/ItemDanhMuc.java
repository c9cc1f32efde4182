/*
 * Holds a code string and a name string, set through the two-argument constructor or the setters;
 * the no-argument constructor leaves both null.
 */
package net.pelvaro.lich365.base.models;

import java.io.Serializable;

public class ItemDanhMuc implements Serializable {
    private String mTenDanhMuc;

    public ItemDanhMuc(String mMaDanhMuc, String mTenDanhMuc) {
        this.mMaDanhMuc = mMaDanhMuc;
        this.mTenDanhMuc = mTenDanhMuc;
    }

    public ItemDanhMuc() {
    }

    public String getmMaDanhMuc() {
        return mMaDanhMuc;
    }

    /**
     * Declared below its getter, which Java allows because field order does not affect resolution.
     */
    private String mMaDanhMuc;
    public String getmTenDanhMuc() {
        return mTenDanhMuc;
    }

    public void setmMaDanhMuc(String mMaDanhMuc) {
        this.mMaDanhMuc = mMaDanhMuc;
    }

    public void setmTenDanhMuc(String mTenDanhMuc) {
        this.mTenDanhMuc = mTenDanhMuc;
    }
}
