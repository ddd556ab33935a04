/*
 * Pins down OrderPostUtil's string and number conversions with worked values.
 */
package com.ixsarex.orderpost.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixsarex.orderpost.domain.CommissionPresentInfo;
import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

import java.util.GregorianCalendar;
import org.junit.Test;

public class OrderPostUtilTest {

	@Test
	public void timeFromTransId() {
		// The first 14 characters of a transaction id are read as yyyyMMddHHmmss. Calendar month
		// 11 is December because GregorianCalendar counts months from 0, and input with non-digits
		// gives null.
		assertEquals("20261217233005", OrderPostUtil.getTimeStrFromTransID("2026121723300542"));
		assertEquals(new GregorianCalendar(2026, 11, 17, 23, 30, 5).getTime(), OrderPostUtil.getDateFromTransID("2026121723300542"));
		assertNull(OrderPostUtil.getDateFromTransID("20ab1217233005"));
	}

	@Test
	public void signStrings() {
		CommissionPresentInfo present = new CommissionPresentInfo();
		present.setReqTransId("T1");
		present.setSubsId(7);
		present.setAmt(5);
		present.setBizType(3);
		present.setOperType(12);
		// Sign strings join reqTransId, subscriber id, amount as a double, bizType, operType and
		// the password: T1 + 7 + 5.0 + 3 + 12 + pw.
		assertEquals("T175.0312pw", OrderPostUtil.getPresentSignInfo(present, "pw"));
		OrderPostNotifyInfo notify = new OrderPostNotifyInfo();
		notify.setReqTransId("T2");
		notify.setDestSubsID(8);
		notify.setAmt(1.5);
		notify.setBizType(4);
		notify.setOperType(2);
		assertEquals("T281.542pw", OrderPostUtil.getNotifySignInfo(notify, "pw"));
	}

	@Test
	public void commissionType() {
		// The commission type is bizType*100+operType, for example 3*100+12 = 312, and splitting
		// 312 gives back {3, 12}.
		assertEquals(305, OrderPostUtil.getCommissionTypeBy(3, 5));
		assertEquals(312, OrderPostUtil.getCommissionTypeBy(3, 12));
		assertArrayEquals(new int[] {3, 12}, OrderPostUtil.getBizTypeOperTypeBy(312));
	}
}
