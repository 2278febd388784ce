/*
 * Holds a mode's name and its groups, and builds the ids that chain names together.
 */
package com.scriptparser.parserdatastructure.wrapper;

import java.util.List;

public class ModeWrapper {
	private String name;
	private List<GroupWrapper> groupList;

	public ModeWrapper(String name, List<GroupWrapper> groupList) {
		this.name = name;
		this.groupList = groupList;
	}
	public String getName() {
		return name;
	}
	public List<GroupWrapper> getGroupList() {
		return groupList;
	}
	/**
	 * Joins with an underscore, so red and m give red_m, and a null prefix yields the text null
	 * followed by the underscore and the name.
	 */
	public static String makeGroupId(String prefix, String groupName) {
		return prefix + "_" + groupName;
	}
}
