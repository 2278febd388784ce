/*
 * Tag condition tree. A leaf carries a list of identifiers, and an inner node carries left and
 * right subconditions. isLeaf tells the two forms apart by checking that both children are null.
 */
package com.scriptparser.parserdatastructure.entity.common;

import java.util.ArrayList;
import java.util.List;

public class Condition {
	/**
	 * Inner nodes keep this empty list, while the leaf constructor replaces it, possibly with
	 * null.
	 */
	private List<Identifier> tagList = new ArrayList<>();
	private Condition left;
	private Condition right;

	public Condition(List<Identifier> tagList) {
		this.tagList = tagList;
	}
	public Condition(Condition left, Condition right) {
		this.left = left;
		this.right = right;
	}
	public boolean isLeaf() {
		return left == null && right == null;
	}
	public List<Identifier> getTagList() {
		return tagList;
	}
	public Condition getLeft() {
		return left;
	}
	public Condition getRight() {
		return right;
	}
}
