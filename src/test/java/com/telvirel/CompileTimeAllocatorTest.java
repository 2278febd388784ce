/*
 * Checks the allocator's contract against small missions built with the example's helpers: tag
 * matching, team filtering, nested group ids, minimum counts, and a team without a transition.
 * Expected ids follow makeGroupId, so team red, mode m and group A give red_m_A, and sub-group X
 * under B's mode n gives red_m_B_n_X.
 */
package com.telvirel;

import static com.telvirel.CompileTimeAllocatorExample.group;
import static com.telvirel.CompileTimeAllocatorExample.mission;
import static com.telvirel.CompileTimeAllocatorExample.robot;
import static com.telvirel.CompileTimeAllocatorExample.tags;
import static com.telvirel.CompileTimeAllocatorExample.transition;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.scriptparser.parserdatastructure.entity.common.Condition;
import com.scriptparser.parserdatastructure.wrapper.MissionWrapper;
import com.strategy.strategydatastructure.util.CompileTimeAllocatorInterface;
import com.strategy.strategydatastructure.wrapper.RobotImplWrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CompileTimeAllocatorTest {
	private CompileTimeAllocatorInterface allocator = new CompileTimeAllocator();

	@Test
	public void allocatesByTagsIntoNestedGroups() {
		MissionWrapper mission = mission("red", transition("main", "m", group("A", 1, tags("camera", "wheel"), null),
				group("B", 1, new Condition(tags("arm"), tags("gripper")),
						transition("sub", "n", group("X", 1, null, null), group("Y", 1, null, null)))));
		List<RobotImplWrapper> robotList = Arrays.asList(robot("r1", "red", "camera", "wheel"), robot("r2", "red", "camera"),
				robot("r3", "red", "arm"), robot("r4", "red", "gripper"), robot("r5", "blue", "camera", "wheel"));
		Map<String, Map<String, Integer>> result = allocator.allocate(robotList, mission);
		// r1 has both camera and wheel, so it qualifies for A, while r2 has only camera and gets
		// nothing, meaning a leaf needs all of its tags.
		assertEquals(Collections.singleton("red_m_A"), result.get("r1").keySet());
		assertTrue(result.get("r2").isEmpty());
		// r5 carries A's tags but is on team blue, so it still gets an entry, just an empty one.
		assertTrue(result.get("r5").isEmpty());
		// arm alone and gripper alone each satisfy B, so either branch of an inner condition
		// suffices. Each robot also lands in exactly one of B's sub-groups, X or Y.
		for(String id: Arrays.asList("r3", "r4")) {
			Map<String, Integer> groupMap = result.get(id);
			assertEquals(2, groupMap.size());
			assertTrue(groupMap.containsKey("red_m_B"));
			assertTrue(groupMap.containsKey("red_m_B_n_X") || groupMap.containsKey("red_m_B_n_Y"));
		}
		// The integers recorded for A and B differ, and together they are exactly 1 and 2.
		assertEquals(new HashSet<>(Arrays.asList(1, 2)),
				new HashSet<>(Arrays.asList(result.get("r1").get("red_m_A"), result.get("r3").get("red_m_B"))));
	}

	@Test
	public void fillsEveryGroupToItsMinFirst() {
		// Three untagged robots against null conditions: the minimums 1 and 2 sum to three, so
		// meeting both uses every robot exactly as the counts below expect.
		Map<String, Map<String, Integer>> result = allocator.allocate(Arrays.asList(robot("r1", "red"), robot("r2", "red"),
				robot("r3", "red")), mission("red", transition("main", "m", group("G1", 1, null, null),
						group("G2", 2, null, null))));
		assertEquals(1, result.values().stream().filter(g -> g.containsKey("red_m_G1")).count());
		assertEquals(2, result.values().stream().filter(g -> g.containsKey("red_m_G2")).count());
	}

	@Test
	public void teamWithoutTransitionGivesNull() {
		// With the team mapped to null there is no transition to walk, and allocate is expected to
		// return null instead of a map.
		assertNull(allocator.allocate(Arrays.asList(robot("r1", "red")), mission("red", null)));
	}
}
