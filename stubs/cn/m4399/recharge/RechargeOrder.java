package cn.m4399.recharge;

/** Stand-in for the 4399 SDK's order: what was paid, for what. */
public class RechargeOrder {
    private final String price;
    private final String note;

    public RechargeOrder(String price, String note) {
        this.price = price;
        this.note = note;
    }

    @Override
    public String toString() {
        return note + ", " + price;
    }
}
