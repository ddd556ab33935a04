/*
 * Contract for delivering one order status notification, described by an OrderPostNotifyInfo, and
 * reporting its outcome as a ProcessResult.
 */
package com.ixsarex.orderpost.facade;

import com.ixsarex.nnl.common.domain.ProcessResult;
import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

public interface OrderPostNotifyService {
	
	/**
	 * 方法功能描述：[订单状态通知]
	 * @param orderPostNotifyInfo
	 * @return ProcessResult
	 */
	public ProcessResult notifyOrderPost(OrderPostNotifyInfo orderPostNotifyInfo);

}
