/*
 * Checks the signature of every commission entry and records a per-entry outcome on the entry
 * itself. It then hands the whole list, failures included, to the acknowledgement service and
 * returns an overall result.
 */
package com.ixsarex.orderpost.facade;

import com.ixsarex.nnl.common.domain.ProcessResult;
import com.ixsarex.orderpost.common.OrderPostUtil;
import com.ixsarex.orderpost.domain.CommissionPresentInfo;

import java.util.List;

/**
 * <p>
 * Description: [用户提成：验证签名后回应结果]
 */
public class CommissionPresentServiceImpl implements CommissionPresentService {

	private final String signPassword;
	private final CommissionPresentAckService commissionPresentAckService;

	public CommissionPresentServiceImpl(String signPassword, CommissionPresentAckService commissionPresentAckService) {
		this.signPassword = signPassword;
		this.commissionPresentAckService = commissionPresentAckService;
	}

	@Override
	public ProcessResult presentCommission(List<CommissionPresentInfo> commissionPresentInfoList) {
		int failed = 0;
		for (CommissionPresentInfo info : commissionPresentInfoList) {
			// The expected sign is computed here and compared with the one sent, so a null
			// signInfo simply counts as a failure.
			boolean signed = OrderPostUtil.getPresentSignInfo(info, signPassword).equals(info.getSignInfo());
			info.setResult(signed ? 0 : 1);
			info.setMsgInfo(signed ? "success" : "sign is wrong");
			failed += info.getResult();
		}
		commissionPresentAckService.notifyPresentResult(commissionPresentInfoList);
		// failed sums the 0/1 results. For example, one good and one bad entry give (1, "1
		// failed"), and an empty list gives (0, "0 failed").
		return new ProcessResult(failed == 0 ? 0 : 1, failed + " failed");
	}
}
