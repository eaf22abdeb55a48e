package net.duohuo.magappx.common.pay;

/**
 * An order to pay: what it is, how much, and the ways it may be paid (1 = offered).
 */
public class PayInfo {
    public String title;
    public float money;
    public String orderNum;
    public String unionOrderNum;
    public String type;
    public PayWay payWay = new PayWay();

    public String getTitle() {
        return title;
    }

    public float getMoney() {
        return money;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getUnionOrderNum() {
        return unionOrderNum;
    }

    public String getType() {
        return type;
    }

    public PayWay getPayWay() {
        return payWay;
    }

    public static class PayWay {
        /** 1 offers the wallet; -171 shows the balance without choosing the wallet first. */
        public int wallet;
        public int alipay;
        public int weixin;

        public int getWallet() {
            return wallet;
        }

        public int getAlipay() {
            return alipay;
        }

        public int getWeixin() {
            return weixin;
        }
    }
}
