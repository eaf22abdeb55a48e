/*
 * Carries the purchase state of a paid item as public flags and strings. Each getter returns its
 * field as it is. The class decides nothing, so whoever reads the flags decides which option
 * applies.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * What a paid gallery or video offers the user: free, trial, VIP membership or purchase.
 */
public class PurchaseItem {
    public boolean free;
    public boolean isOpenTrySee;
    public boolean hasTry;
    public boolean openJoin;
    public boolean needOrder;
    public boolean canView;
    public boolean hasOrder;
    public boolean join;
    public String orderStr;
    public String joinStr;
    public String orderLink;
    public String orderJoinLink;

    public boolean isFree() {
        return free;
    }

    /**
     * Named getIsOpenTrySee instead of isOpenTrySee, a name the field itself already uses; it
     * still just returns that field.
     */
    public boolean getIsOpenTrySee() {
        return isOpenTrySee;
    }

    public boolean isHasTry() {
        return hasTry;
    }

    public boolean isOpenJoin() {
        return openJoin;
    }

    public boolean isNeedOrder() {
        return needOrder;
    }

    public boolean isCanView() {
        return canView;
    }

    public boolean isHasOrder() {
        return hasOrder;
    }

    public boolean isJoin() {
        return join;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public String getJoinStr() {
        return joinStr;
    }

    public String getOrderLink() {
        return orderLink;
    }

    public String getOrderJoinLink() {
        return orderJoinLink;
    }
}
