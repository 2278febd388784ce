/*
 * Holds one group of a mission mode: its name, a minimum count, and the tag condition that a
 * candidate member is checked against.
 */
package com.scriptparser.parserdatastructure.entity;

import com.scriptparser.parserdatastructure.entity.common.Condition;

public class Group {
	private String name;
	private int min;
	private Condition tagList;

	public Group(String name, int min, Condition tagList) {
		this.name = name;
		this.min = min;
		this.tagList = tagList;
	}
	public String getName() {
		return name;
	}
	public int getMin() {
		return min;
	}
	public Condition getTagList() {
		return tagList;
	}
}
