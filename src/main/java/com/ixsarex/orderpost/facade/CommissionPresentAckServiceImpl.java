/*
 * Acknowledges commission results by logging each entry's toString at INFO level, one record per
 * entry in list order. An empty list logs nothing, and CommissionPresentServiceImpl calls this
 * after setting every entry's result.
 */
package com.ixsarex.orderpost.facade;

import com.ixsarex.orderpost.domain.CommissionPresentInfo;

import java.util.List;
import java.util.logging.Logger;

/**
 * <p>
 * Description: [提成结果回应：逐条记日志]
 */
public class CommissionPresentAckServiceImpl implements CommissionPresentAckService {

	private static final Logger LOGGER = Logger.getLogger(CommissionPresentAckServiceImpl.class.getName());

	@Override
	public void notifyPresentResult(List<CommissionPresentInfo> commissionPresentInfoList) {
		for (CommissionPresentInfo info : commissionPresentInfoList) {
			LOGGER.info(info.toString());
		}
	}
}
