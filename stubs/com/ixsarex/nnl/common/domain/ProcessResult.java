/*
 * Stand-in for ProcessResult of the maker's common library (com.ixsarex.nnl.common), which no
 * registry serves: the outcome of a service call, 0 for success and non-zero for failure.
 */
package com.ixsarex.nnl.common.domain;

import java.io.Serializable;

public class ProcessResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private int    result;          //处理结果，0为成功
	private String msgInfo;         //返回信息

	public ProcessResult(int result, String msgInfo) {
		this.result = result;
		this.msgInfo = msgInfo;
	}

	public int getResult() {
		return result;
	}

	public String getMsgInfo() {
		return msgInfo;
	}
}
