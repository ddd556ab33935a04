/*
 * Accepts a signed order notification and upserts it. A wrong signature returns result 1 without
 * touching the database. Otherwise the row with the same reqTransId is updated if present or
 * inserted if not, and result 0 is returned.
 */
package com.ixsarex.orderpost.facade;

import com.ixsarex.nnl.common.domain.ProcessResult;
import com.ixsarex.orderpost.common.OrderPostUtil;
import com.ixsarex.orderpost.dao.OrderPostDBService;
import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

/**
 * <p>
 * Description: [订单状态通知：验证签名后保存]
 */
public class OrderPostNotifyServiceImpl implements OrderPostNotifyService {

	private final OrderPostDBService orderPostDBService;
	private final String signPassword;

	public OrderPostNotifyServiceImpl(OrderPostDBService orderPostDBService, String signPassword) {
		this.orderPostDBService = orderPostDBService;
		this.signPassword = signPassword;
	}

	@Override
	public ProcessResult notifyOrderPost(OrderPostNotifyInfo orderPostNotifyInfo) {
		if (!OrderPostUtil.getNotifySignInfo(orderPostNotifyInfo, signPassword).equals(orderPostNotifyInfo.getSignInfo())) {
			return new ProcessResult(1, "sign is wrong");
		}
		// The lookup and the write run on separate DAO connections, so the existence check and the
		// write are not one transaction.
		if (orderPostDBService.queryOrderPostNotifyInfo(orderPostNotifyInfo) != null) {
			orderPostDBService.updateOrderPostNotifyInfo(orderPostNotifyInfo);
		} else {
			orderPostDBService.saveOrderPostNotifyInfo(orderPostNotifyInfo);
		}
		return new ProcessResult(0, "success");
	}
}
