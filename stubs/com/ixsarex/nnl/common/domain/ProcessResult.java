/*
 * Stand-in for ProcessResult of the maker's common library, which no registry serves.
 */
package com.ixsarex.nnl.common.domain;

import java.io.Serializable;

public class ProcessResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private int result;
	private String msgInfo;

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
