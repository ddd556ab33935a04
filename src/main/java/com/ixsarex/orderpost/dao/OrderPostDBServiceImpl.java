/*
 * Stores order notifications in the order_post_notify table over plain JDBC, keyed by reqTransId.
 * Every method opens its own DriverManager connection with the stored URL and credentials and
 * closes it before returning, so calls share no connection or transaction. Any SQLException comes
 * out unchecked as a RuntimeException.
 */
package com.ixsarex.orderpost.dao;

import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>
 * Description: [订单发送通知信息的JDBC存取]
 */
public class OrderPostDBServiceImpl implements OrderPostDBService {

	private final String url;
	private final String user;
	private final String password;

	public OrderPostDBServiceImpl(String url, String user, String password) {
		this.url = url;
		this.user = user;
		this.password = password;
	}

	@Override
	public void saveOrderPostNotifyInfo(OrderPostNotifyInfo orderPostNotifyInfo) {
		execute("INSERT INTO order_post_notify (dest_subs_id, amt, biz_type, oper_type, sign_info, req_trans_id)"
				+ " VALUES (?, ?, ?, ?, ?, ?)", columns(orderPostNotifyInfo));
	}

	@Override
	public OrderPostNotifyInfo queryOrderPostNotifyInfo(OrderPostNotifyInfo orderPostNotifyInfo) {
		try (Connection conn = DriverManager.getConnection(url, user, password);
				PreparedStatement ps = conn.prepareStatement("SELECT * FROM order_post_notify WHERE req_trans_id = ?")) {
			ps.setString(1, orderPostNotifyInfo.getReqTransId());
			ResultSet rs = ps.executeQuery();
			// A missing id yields null, which OrderPostNotifyServiceImpl treats as a new record.
			// If several rows match, only the first is read.
			if (!rs.next()) {
				return null;
			}
			OrderPostNotifyInfo found = new OrderPostNotifyInfo();
			// Columns are read by position, so this assumes the table declares req_trans_id first,
			// followed by dest_subs_id, amt, biz_type, oper_type and sign_info.
			found.setReqTransId(rs.getString(1));
			found.setDestSubsID(rs.getLong(2));
			found.setAmt(rs.getDouble(3));
			found.setBizType(rs.getInt(4));
			found.setOperType(rs.getInt(5));
			found.setSignInfo(rs.getString(6));
			return found;
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void updateOrderPostNotifyInfo(OrderPostNotifyInfo orderPostNotifyInfo) {
		execute("UPDATE order_post_notify SET dest_subs_id = ?, amt = ?, biz_type = ?, oper_type = ?, sign_info = ?"
				+ " WHERE req_trans_id = ?", columns(orderPostNotifyInfo));
	}

	@Override
	public void deleteOrderPostNotifyInfo(OrderPostNotifyInfo orderPostNotifyInfo) {
		execute("DELETE FROM order_post_notify WHERE req_trans_id = ?", orderPostNotifyInfo.getReqTransId());
	}

	/**
	 * Both the INSERT and the UPDATE list req_trans_id last, so this one array fills either
	 * statement's placeholders in order.
	 */
	private static Object[] columns(OrderPostNotifyInfo info) {
		return new Object[] {info.getDestSubsID(), info.getAmt(), info.getBizType(), info.getOperType(),
				info.getSignInfo(), info.getReqTransId()};
	}

	private void execute(String sql, Object... params) {
		try (Connection conn = DriverManager.getConnection(url, user, password);
				PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			// The updated-row count is not checked, so an UPDATE or DELETE of an unknown id does
			// nothing and raises no error.
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
