CREATE TABLE IF NOT EXISTS order_post_notify (
	req_trans_id VARCHAR PRIMARY KEY,
	dest_subs_id BIGINT,
	amt DOUBLE,
	biz_type INT,
	oper_type INT,
	sign_info VARCHAR
);
