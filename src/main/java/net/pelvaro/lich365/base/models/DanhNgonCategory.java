/*
 * Holds an int image id and a title set by the constructor; mQuot and mAuthor stay null until a
 * caller assigns these public fields directly.
 */
package net.pelvaro.lich365.base.models;

public class DanhNgonCategory {
    public int mImageIdCategoryDanhNgon;
    public String mTitleDanhNgon;
    public String mQuot;
    public String mAuthor;

    public DanhNgonCategory(int mImageIdCategoryDanhNgon, String mTitleDanhNgon) {
        this.mImageIdCategoryDanhNgon = mImageIdCategoryDanhNgon;
        this.mTitleDanhNgon = mTitleDanhNgon;
    }
}
