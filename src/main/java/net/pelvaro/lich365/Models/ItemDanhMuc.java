/*
 * Holds two Strings, mMaDanhMuc and mTenDanhMuc, in a Serializable holder. The no-argument
 * constructor leaves both null, and the two-argument constructor sets them in that order.
 */
package net.pelvaro.lich365.Models;

import java.io.Serializable;

public class ItemDanhMuc implements Serializable {
    private String mMaDanhMuc;
    private String mTenDanhMuc;

    public ItemDanhMuc() {
    }

    /**
     * Accessor names keep the m prefix of the fields, so the getter is getmMaDanhMuc rather than
     * getMaDanhMuc.
     */
    public String getmMaDanhMuc() {
        return mMaDanhMuc;
    }

    public String getmTenDanhMuc() {
        return mTenDanhMuc;
    }

    public void setmMaDanhMuc(String mMaDanhMuc) {
        this.mMaDanhMuc = mMaDanhMuc;
    }

    public void setmTenDanhMuc(String mTenDanhMuc) {
        this.mTenDanhMuc = mTenDanhMuc;
    }

    public ItemDanhMuc(String mMaDanhMuc, String mTenDanhMuc) {
        this.mMaDanhMuc = mMaDanhMuc;
        this.mTenDanhMuc = mTenDanhMuc;
    }
}
