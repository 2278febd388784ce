/*
 * Wraps a RobotType so that robots refer to their type through a wrapper.
 */
package com.strategy.strategydatastructure.wrapper;

import com.strategy.strategydatastructure.entity.RobotType;

public class RobotTypeWrapper {
	private RobotType robotType;

	public RobotTypeWrapper(RobotType robotType) {
		this.robotType = robotType;
	}
	public RobotType getRobotType() {
		return robotType;
	}
}
