package com.ixsarex.orderpost.dao;

import com.ixsarex.orderpost.domain.OrderPostNotifyInfo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>
 * Description: [订单发送通知信息的JDBC存取，以reqTransId标识记录]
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
				PreparedStatement ps = conn.prepareStatement("SELECT dest_subs_id, amt, biz_type, oper_type, sign_info"
						+ " FROM order_post_notify WHERE req_trans_id = ?")) {
			ps.setString(1, orderPostNotifyInfo.getReqTransId());
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			OrderPostNotifyInfo found = new OrderPostNotifyInfo();
			found.setReqTransId(orderPostNotifyInfo.getReqTransId());
			found.setDestSubsID(rs.getLong(1));
			found.setAmt(rs.getDouble(2));
			found.setBizType(rs.getInt(3));
			found.setOperType(rs.getInt(4));
			found.setSignInfo(rs.getString(5));
			return found;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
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
	 * 方法功能描述：[取得记录各列的值，reqTransId在最后]
	 * @param orderPostNotifyInfo
	 * @return Object[]
	 */
	private static Object[] columns(OrderPostNotifyInfo orderPostNotifyInfo) {
		return new Object[] {orderPostNotifyInfo.getDestSubsID(), orderPostNotifyInfo.getAmt(),
				orderPostNotifyInfo.getBizType(), orderPostNotifyInfo.getOperType(),
				orderPostNotifyInfo.getSignInfo(), orderPostNotifyInfo.getReqTransId()};
	}

	/**
	 * 方法功能描述：[按顺序设置参数并执行更新语句]
	 * @param sql
	 * @param params
	 */
	private void execute(String sql, Object... params) {
		try (Connection conn = DriverManager.getConnection(url, user, password);
				PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
