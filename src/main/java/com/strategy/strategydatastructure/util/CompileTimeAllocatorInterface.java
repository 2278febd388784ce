/*
 * Contract for assigning robots to mission groups: outer keys are robot ids in the tests, and
 * inner keys are group ids mapped to integers.
 */
package com.strategy.strategydatastructure.util;

import com.scriptparser.parserdatastructure.wrapper.MissionWrapper;
import com.strategy.strategydatastructure.wrapper.RobotImplWrapper;

import java.util.List;
import java.util.Map;

public interface CompileTimeAllocatorInterface {
	Map<String, Map<String, Integer>> allocate(List<RobotImplWrapper> robotList, MissionWrapper mission);
}
