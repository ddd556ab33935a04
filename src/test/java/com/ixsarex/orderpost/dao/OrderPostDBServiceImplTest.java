/*
 * Runs one save, query, update and delete round trip against an in-memory H2 database created from
 * schema.sql.
 */
package com.ixsarex.orderpost.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

import org.junit.Test;

public class OrderPostDBServiceImplTest {

	@Test
	public void saveQueryUpdateDelete() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, which the DAO
		// needs because it opens a fresh connection per call. The name dao keeps this database
		// apart from the server test's.
		OrderPostDBService db = new OrderPostDBServiceImpl(
				"jdbc:h2:mem:dao;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
		OrderPostNotifyInfo info = info("T1");
		db.saveOrderPostNotifyInfo(info);
		// A second row proves that update and delete touch only the matching reqTransId.
		db.saveOrderPostNotifyInfo(info("T2"));

		OrderPostNotifyInfo found = db.queryOrderPostNotifyInfo(info);
		assertEquals("T1", found.getReqTransId());
		assertEquals(7, found.getDestSubsID());
		assertEquals(2.5, found.getAmt(), 0);
		assertEquals(3, found.getBizType());
		assertEquals(5, found.getOperType());
		assertEquals("sign", found.getSignInfo());

		info.setOperType(12);
		db.updateOrderPostNotifyInfo(info);
		assertEquals(12, db.queryOrderPostNotifyInfo(info).getOperType());

		db.deleteOrderPostNotifyInfo(info);
		assertNull(db.queryOrderPostNotifyInfo(info));
		assertNotNull(db.queryOrderPostNotifyInfo(info("T2")));
	}

	/**
	 * Builds a notification with fixed values so the query assertions can check each column.
	 */
	private static OrderPostNotifyInfo info(String reqTransId) {
		OrderPostNotifyInfo info = new OrderPostNotifyInfo();
		info.setReqTransId(reqTransId);
		info.setDestSubsID(7);
		info.setAmt(2.5);
		info.setBizType(3);
		info.setOperType(5);
		info.setSignInfo("sign");
		return info;
	}
}
