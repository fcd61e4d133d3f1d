package com.vellanex.gradeelevenchemistry;

import java.util.ArrayList;

/** One root of the catalogue, holding its channels. */
public class RootBean {
	private ArrayList<RootchannelBean> rootchannelBeans;

	/**
	 * The channel-level search tests number these channels from 0 in list order.
	 */
	public RootBean(ArrayList<RootchannelBean> rootchannelBeans) {
		this.rootchannelBeans = rootchannelBeans;
	}

	public ArrayList<RootchannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
