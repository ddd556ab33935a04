/*
 * Starts the real server on a free port with an in-memory H2 database and calls its three
 * endpoints through Hessian client proxies. A filter on the acknowledgement logger copies every
 * message into LOGGED, which lasts for the whole class, so each test looks only for its own
 * transaction ids.
 */
package com.ixsarex.orderpost.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caucho.hessian.client.HessianProxyFactory;
import com.ixsarex.nnl.common.domain.ProcessResult;
import com.ixsarex.orderpost.OrderPostServer;
import com.ixsarex.orderpost.common.OrderPostUtil;
import com.ixsarex.orderpost.dao.OrderPostDBServiceImpl;
import com.ixsarex.orderpost.domain.CommissionPresentInfo;
import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Properties;
import java.util.logging.Logger;
import org.junit.BeforeClass;
import org.junit.Test;

public class OrderPostServerTest {

	private static final String URL = "jdbc:h2:mem:server;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
	private static final StringBuilder LOGGED = new StringBuilder();
	private static String address;

	@BeforeClass
	public static void start() throws Exception {
		Properties settings = new Properties();
		// sign.password pw must match the password the tests sign with. port=0 lets the system
		// pick the port, which is then read back into address.
		settings.load(new StringReader("port=0\njdbc.url=" + URL + "\njdbc.user=sa\njdbc.password=\nsign.password=pw"));
		address = "http://localhost:" + OrderPostServer.start(settings).getAddress().getPort() + "/";
		// The filter returns true, so records are still logged as usual after being captured.
		Logger.getLogger(CommissionPresentAckServiceImpl.class.getName()).setFilter(record -> {
			LOGGED.append(record.getMessage());
			return true;
		});
	}

	private static <T> T proxy(Class<T> api) throws Exception {
		return api.cast(new HessianProxyFactory().create(api, address + api.getSimpleName()));
	}

	@Test
	public void notifyOrderPostStoresOnlySignedNotifications() throws Exception {
		OrderPostNotifyService service = proxy(OrderPostNotifyService.class);
		OrderPostDBServiceImpl db = new OrderPostDBServiceImpl(URL, "sa", "");
		OrderPostNotifyInfo info = new OrderPostNotifyInfo();
		info.setReqTransId("N1");
		// Only reqTransId is set, so the other fields keep their default values in the sign
		// string.
		info.setSignInfo(OrderPostUtil.getNotifySignInfo(info, "pw"));
		assertEquals(0, service.notifyOrderPost(info).getResult());
		// Re-signing after changing amt and sending the same id must update the stored row rather
		// than add one, shown by the amount read back as 9.
		info.setAmt(9);
		info.setSignInfo(OrderPostUtil.getNotifySignInfo(info, "pw"));
		assertEquals(0, service.notifyOrderPost(info).getResult());
		assertEquals(9, db.queryOrderPostNotifyInfo(info).getAmt(), 0);

		// Changing the id without re-signing leaves a stale signature, so the server must reject
		// it and store nothing under N2.
		info.setReqTransId("N2");
		ProcessResult wrong = service.notifyOrderPost(info);
		assertTrue(wrong.getResult() != 0 && wrong.getMsgInfo().contains("sign"));
		assertNull(db.queryOrderPostNotifyInfo(info));
	}

	@Test
	public void presentCommissionAcksEveryEntryWithItsResult() throws Exception {
		CommissionPresentInfo signed = present("P1");
		signed.setSignInfo(OrderPostUtil.getPresentSignInfo(signed, "pw"));
		ProcessResult result = proxy(CommissionPresentService.class).presentCommission(Arrays.asList(signed, present("P2")));
		assertTrue(result.getResult() != 0 && result.getMsgInfo().equals("1 failed"));
		// The pattern requires P1 to be logged before P2 with results 0 and 1. It relies on
		// CommissionPresentInfo.toString printing reqTransId= and result= fields.
		assertTrue(LOGGED.toString().matches(".*reqTransId=P1,.*result=0,.*reqTransId=P2,.*result=1,.*"));
	}

	@Test
	public void notifyPresentResultLogsEntries() throws Exception {
		proxy(CommissionPresentAckService.class).notifyPresentResult(Arrays.asList(present("A1")));
		assertTrue(LOGGED.toString().contains("reqTransId=A1,"));
	}

	private static CommissionPresentInfo present(String reqTransId) {
		CommissionPresentInfo info = new CommissionPresentInfo();
		info.setReqTransId(reqTransId);
		info.setSignInfo("bad");
		return info;
	}
}
