/*
 * Serializable carrier for one commission grant: the request fields (transaction id, subscriber,
 * order, amount, business and operation type, reason, expiry time, request time, sign info) plus
 * result and message fields. It is plain getters and setters with no validation.
 */
package com.ixsarex.orderpost.domain;

import java.io.Serializable;

/**
 * 
 * <p>
 * Description:[客户提成信息]
 */
public class CommissionPresentInfo implements Serializable{

	/**
	 * Fixed version id; changing it stops instances serialized with the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 2034248323657377966L;
	
	/**
	 * OrderPostUtil reads characters 2 to 13 as the timestamp, so the value needs at least 14
	 * characters.
	 */
	private String reqTransId;      //交易流水号，规则为:YYYYMMDDHHMMSS+SeqNo
	private long   subsId;          //订户ID
	private String orderID;         //订单号
	/**
	 * Held as a double and written into the sign string in Double text form.
	 */
	private double amt;             //提成金额
	/**
	 * With operType, combined by OrderPostUtil.getCommissionTypeBy into a single commission type.
	 */
	private int    bizType;         //业务类型
	private int    operType;        //操作类型
	private String reason;          //提成原因
	private String expireTime;      //赠送金额生效时间
    private String reqTime;         //请求时间
    /**
     * getPresentSignInfo builds its string from reqTransId, subsId, amt, bizType, operType and a
     * password; this field is not part of it.
     */
    private String signInfo;        //签名信息  
    private int    result;          //通知结果
    private String msgInfo;         //返回信息    
	
    @Override
	public String toString() {
		return "CommissionPresentInfo [reqTransId=" + reqTransId + ", subsId="
				+ subsId + ", orderID=" + orderID + ", amt=" + amt
				+ ", bizType=" + bizType + ", operType=" + operType
				+ ", reason=" + reason + ", reqTime=" + reqTime
				+ ", expireTime=" + expireTime + ", signInfo=" + signInfo
				+ ", result=" + result + ", msgInfo=" + msgInfo + "]";
	}

	public String getReqTransId() {
		return reqTransId;
	}

	public void setReqTransId(String reqTransId) {
		this.reqTransId = reqTransId;
	}

	public long getSubsId() {
		return subsId;
	}

	public void setSubsId(long subsId) {
		this.subsId = subsId;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getReqTime() {
		return reqTime;
	}

	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}

	public String getSignInfo() {
		return signInfo;
	}

	public void setSignInfo(String signInfo) {
		this.signInfo = signInfo;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getMsgInfo() {
		return msgInfo;
	}

	public void setMsgInfo(String msgInfo) {
		this.msgInfo = msgInfo;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	
}
