// Plain stand-in of the QuickGame SDK's order.
package com.quickgame.android.sdk.bean;

public class QGOrderInfo {
	private String orderSubject;
	private String productOrderId;
	private String extrasParams;
	private double amount;
	private String goodsId;

	public void setOrderSubject(String orderSubject) {
		this.orderSubject = orderSubject;
	}

	public void setProductOrderId(String productOrderId) {
		this.productOrderId = productOrderId;
	}

	public String getProductOrderId() {
		return productOrderId;
	}

	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}

	public String getExtrasParams() {
		return extrasParams;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	@Override
	public String toString() {
		return productOrderId + " " + orderSubject + " " + goodsId + " " + amount + " " + extrasParams;
	}
}
