/*
 * Holds the capability tags of a robot type, which are matched against group tag conditions.
 */
package com.strategy.strategydatastructure.entity;

import java.util.List;

public class RobotType {
	private List<String> tagList;

	public RobotType(List<String> tagList) {
		this.tagList = tagList;
	}
	public List<String> getTagList() {
		return tagList;
	}
}
