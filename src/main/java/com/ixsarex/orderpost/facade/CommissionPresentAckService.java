/*
 * Callback contract that reports the outcomes of a batch of commission grants, one
 * CommissionPresentInfo for each grant.
 */
package com.ixsarex.orderpost.facade;

import com.ixsarex.orderpost.domain.CommissionPresentInfo;

import java.util.List;

public interface CommissionPresentAckService {
	
	/**
	 * 方法功能描述：[提成结果回应]
	 * @param commissionPresentInfoList
	 */
	public void notifyPresentResult(List<CommissionPresentInfo> commissionPresentInfoList);
}
