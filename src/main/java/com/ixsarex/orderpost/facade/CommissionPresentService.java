/*
 * Contract for granting commission to a batch of subscribers, each described by a
 * CommissionPresentInfo, returning a single ProcessResult for the whole batch.
 */
package com.ixsarex.orderpost.facade;

import com.ixsarex.nnl.common.domain.ProcessResult;
import com.ixsarex.orderpost.domain.CommissionPresentInfo;

import java.util.List;

public interface CommissionPresentService {
	
	/**
	 * 方法功能描述：[用户提成]
	 * @param commissionPresentInfoList
	 * @return ProcessResult
	 */
	public ProcessResult presentCommission(List<CommissionPresentInfo> commissionPresentInfoList);
}
