/*
 * Persistence contract for order post notification records, with save, query, update and delete of
 * OrderPostNotifyInfo; the query takes an info object as its lookup criteria and returns a record.
 */
package com.ixsarex.orderpost.dao;

import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

public interface OrderPostDBService {

	/**
	 * 方法功能描述：[保存订单发送通知信息]
	 * @param orderPostNotifyInfo
	 */
	public void saveOrderPostNotifyInfo(OrderPostNotifyInfo orderPostNotifyInfo);

	/**
	 * 方法功能描述：[查询订单发送通知信息]
	 * @param orderPostNotifyInfo
	 */
	public OrderPostNotifyInfo queryOrderPostNotifyInfo(OrderPostNotifyInfo orderPostNotifyInfo);

	
	/**
	 * 方法功能描述：[更新订单发送通知信息]
	 * @param orderPostNotifyInfo
	 */
	public void updateOrderPostNotifyInfo(OrderPostNotifyInfo orderPostNotifyInfo);
	
	/**
	 * 方法功能描述：[删除订单发送通知信息]
	 * @param orderPostNotifyInfo
	 */
	public void deleteOrderPostNotifyInfo(OrderPostNotifyInfo orderPostNotifyInfo);
	
}
