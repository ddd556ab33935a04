/*
 * Serializable bean holding one order notification as it passes from a Hessian client through the
 * signature check into the order_post_notify table, where reqTransId selects the row.
 */
package com.ixsarex.orderpost.domain;

import java.io.Serializable;

/**
 * 
 * <p>
 * Description:[订单发送通知信息]
 */
public class OrderPostNotifyInfo implements Serializable{

	/**
	 * Fixed, so Java serialization does not reject streams when the class changes in ways it
	 * counts as compatible.
	 */
	private static final long serialVersionUID = 6130754287953119542L;

	private String reqTransId;      //交易流水号
	private long   destSubsID;      //目标订户ID
	/**
	 * Enters the notify sign string as a double, so an amount of 1.5 contributes "1.5".
	 */
	private double amt;             //金额
	private int    bizType;         //业务类型
	private int    operType;        //操作类型
	private String signInfo;        //签名信息

	public String getReqTransId() {
		return reqTransId;
	}

	public void setReqTransId(String reqTransId) {
		this.reqTransId = reqTransId;
	}

	public long getDestSubsID() {
		return destSubsID;
	}

	public void setDestSubsID(long destSubsID) {
		this.destSubsID = destSubsID;
	}

	public double getAmt() {
		return amt;
	}

	public void setAmt(double amt) {
		this.amt = amt;
	}

	public int getBizType() {
		return bizType;
	}

	public void setBizType(int bizType) {
		this.bizType = bizType;
	}

	public int getOperType() {
		return operType;
	}

	public void setOperType(int operType) {
		this.operType = operType;
	}

	public String getSignInfo() {
		return signInfo;
	}

	public void setSignInfo(String signInfo) {
		this.signInfo = signInfo;
	}

}
