/*
 * Static helpers that read a timestamp out of a request transaction id, build the unsigned strings
 * used to check request data by joining fields with a password, and pack or split a commission
 * type made of business type and operation type. The two sign-string builders differ only in which
 * subscriber id they read. getCommissionTypeBy and getBizTypeOperTypeBy undo each other when
 * bizType is positive and operType lies in 0 to 99.
 */
package com.ixsarex.orderpost.common;

import com.ixsarex.orderpost.domain.CommissionPresentInfo;
import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>
 * Description: [提成相关工具类]
 */
public class OrderPostUtil {
	/**
	 * 方法功能描述：[从reqTransId中取得时间字符串]
	 * @param reqTransId
	 * @return String
	 */
	public static String getTimeStrFromTransID(String reqTransId){
		// Drops the first two characters and prefixes "20", so id "20240315123045001" gives
		// "20240315123045"; ids shorter than 14 characters throw StringIndexOutOfBoundsException.
		return new StringBuilder()
			.append(20)
			.append(reqTransId.substring(2, 14))
			.toString();
	}
	
	/**
	 * 方法功能描述：[从reqTransId中取得Date]
	 * @param reqTransId
	 * @return Date
	 */
	public static Date getDateFromTransID(String reqTransId){
		String timeStr = getTimeStrFromTransID(reqTransId);
		// A new formatter per call keeps SimpleDateFormat instances from being shared between
		// threads; it parses leniently by default, so out-of-range fields roll over instead of
		// failing.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		try {
			return simpleDateFormat.parse(timeStr);
		} catch (ParseException e) {
			// An unparseable time returns null rather than throwing, so callers must check for
			// null.
			return null;
		}
	}
	
	/**
	 * 方法功能描述：[获取用户数据有效性验证字符串]
	 * @param commissionPresentInfo
	 * @param password
	 * @return String
	 */
	public static String getPresentSignInfo(CommissionPresentInfo commissionPresentInfo, String password ){
		StringBuilder strb = new StringBuilder();
		
        // Field order and the absence of separators must match on both ends; amt is appended as
        // double text, so 10 becomes "10.0".
        strb.append(commissionPresentInfo.getReqTransId())
            .append(commissionPresentInfo.getSubsId())
            .append(commissionPresentInfo.getAmt())
            .append(commissionPresentInfo.getBizType())
            .append(commissionPresentInfo.getOperType())
            .append(password);
	
		return strb.toString();
	}
	
	/**
	 * 方法功能描述：[获取用户数据有效性验证字符串]
	 * @param orderPostNotifyInfo
	 * @param password
	 * @return String
	 */
	public static String getNotifySignInfo(OrderPostNotifyInfo orderPostNotifyInfo, String password ){
		StringBuilder strb = new StringBuilder();
		
        // Same layout as getPresentSignInfo, but with the destination subscriber id in second
        // place.
        strb.append(orderPostNotifyInfo.getReqTransId())
            .append(orderPostNotifyInfo.getDestSubsID())
            .append(orderPostNotifyInfo.getAmt())
            .append(orderPostNotifyInfo.getBizType())
            .append(orderPostNotifyInfo.getOperType())
            .append(password);
	
		return strb.toString();
	}
	
	/**
	 * 方法功能描述：[业务类型后拼接两位操作类型，得到提成类型]
	 */
	public static int getCommissionTypeBy(int bizType, int operType){
		StringBuilder strb = new StringBuilder();
		
		strb.append(bizType);
		// Pads a one-digit operType so it always takes two digits: bizType 3 and operType 5 give
		// "305", that is 305, while operType 12 gives 312.
		if(String.valueOf(operType).length()==1){
			strb.append(0);
		}
		strb.append(operType);
		
		return Integer.valueOf(strb.toString());
	}

	/**
	 * 方法功能描述：[拆分提成类型：末两位为操作类型，其余为业务类型]
	 */
	public static int[] getBizTypeOperTypeBy(int commissionType){
		
		int[] types = new int[2];
		
		String typeStr = String.valueOf(commissionType);
		// All digits but the last two are the business type, so 305 splits into [3, 5]; values
		// below 100 leave an empty prefix and throw NumberFormatException.
		types[0]= Integer.valueOf(typeStr.substring(0, typeStr.length() - 2));
		types[1]= Integer.valueOf(typeStr.substring(typeStr.length() - 2));

		return types;
	}
	
}
