/*
 * Wraps one tag string used in a condition's tag list.
 */
package com.scriptparser.parserdatastructure.entity.common;

public class Identifier {
	private String id;

	public Identifier(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
}
