package com.ixsarex.orderpost.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

import org.junit.Test;

public class OrderPostDBServiceImplTest {

	@Test
	public void saveQueryUpdateDelete() {
		OrderPostDBService db = new OrderPostDBServiceImpl(
				"jdbc:h2:mem:dao;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
		OrderPostNotifyInfo first = info("T1", 7, 2.5);
		OrderPostNotifyInfo second = info("T2", 8, 1);
		db.saveOrderPostNotifyInfo(first);
		db.saveOrderPostNotifyInfo(second);

		OrderPostNotifyInfo found = db.queryOrderPostNotifyInfo(info("T1", 0, 0));
		assertEquals("T1", found.getReqTransId());
		assertEquals(7, found.getDestSubsID());
		assertEquals(2.5, found.getAmt(), 0);
		assertEquals(3, found.getBizType());
		assertEquals(5, found.getOperType());
		assertEquals("sign", found.getSignInfo());

		first.setAmt(9);
		first.setOperType(12);
		db.updateOrderPostNotifyInfo(first);
		found = db.queryOrderPostNotifyInfo(first);
		assertEquals(9, found.getAmt(), 0);
		assertEquals(12, found.getOperType());

		db.deleteOrderPostNotifyInfo(first);
		assertNull(db.queryOrderPostNotifyInfo(first));
		assertNotNull(db.queryOrderPostNotifyInfo(second));
	}

	private static OrderPostNotifyInfo info(String reqTransId, long destSubsID, double amt) {
		OrderPostNotifyInfo info = new OrderPostNotifyInfo();
		info.setReqTransId(reqTransId);
		info.setDestSubsID(destSubsID);
		info.setAmt(amt);
		info.setBizType(3);
		info.setOperType(5);
		info.setSignInfo("sign");
		return info;
	}
}
