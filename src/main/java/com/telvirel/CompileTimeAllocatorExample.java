/*
 * Factory helpers here turn plain strings into the nested entity and wrapper objects, and main
 * uses them to assemble a two-level mission for team red along with five tagged robots. The tests
 * import these same helpers statically, so changing a helper's signature affects both. main prints
 * one line per entry of the map that allocate returns.
 */
package com.telvirel;

import com.scriptparser.parserdatastructure.entity.Group;
import com.scriptparser.parserdatastructure.entity.Team;
import com.scriptparser.parserdatastructure.entity.common.Condition;
import com.scriptparser.parserdatastructure.entity.common.Identifier;
import com.scriptparser.parserdatastructure.wrapper.GroupWrapper;
import com.scriptparser.parserdatastructure.wrapper.MissionWrapper;
import com.scriptparser.parserdatastructure.wrapper.ModeWrapper;
import com.scriptparser.parserdatastructure.wrapper.TeamWrapper;
import com.scriptparser.parserdatastructure.wrapper.TransitionWrapper;
import com.strategy.strategydatastructure.entity.RobotImpl;
import com.strategy.strategydatastructure.entity.RobotType;
import com.strategy.strategydatastructure.util.CompileTimeAllocatorInterface;
import com.strategy.strategydatastructure.wrapper.RobotImplWrapper;
import com.strategy.strategydatastructure.wrapper.RobotTypeWrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

// Does the mission compiler's part: builds a mission and robots in code and calls the allocator.
public class CompileTimeAllocatorExample {
	/**
	 * The type's tags are the varargs wrapped by Arrays.asList, so passing no tags gives an empty
	 * list.
	 */
	static RobotImplWrapper robot(String id, String team, String... tags) {
		return new RobotImplWrapper(new RobotImpl(id), team, new RobotTypeWrapper(new RobotType(Arrays.asList(tags))));
	}
	static Condition tags(String... tags) {
		// Produces a leaf condition, with each string becoming one Identifier.
		return new Condition(Arrays.stream(tags).map(Identifier::new).collect(Collectors.toList()));
	}
	static GroupWrapper group(String name, int min, Condition condition, TransitionWrapper transition) {
		return new GroupWrapper(new Group(name, min, condition), transition);
	}
	static TransitionWrapper transition(String name, String modeName, GroupWrapper... groups) {
		// Always builds exactly one mode holding the given groups, so these helpers cannot express
		// a transition with several modes.
		return new TransitionWrapper(name, Arrays.asList(new ModeWrapper(modeName, Arrays.asList(groups))));
	}
	static MissionWrapper mission(String teamName, TransitionWrapper transition) {
		// The team name is both the single listed team and the only key of the transition map.
		return new MissionWrapper(Arrays.asList(new TeamWrapper(new Team(teamName))),
				Collections.singletonMap(teamName, transition));
	}
	public static void main(String[] args) {
		// Two sub-groups with no condition and no further transition; following makeGroupId, their
		// ids are red_patrol_Scout_sweep_Left and red_patrol_Scout_sweep_Right.
		TransitionWrapper search = transition("search", "sweep", group("Left", 1, null, null),
				group("Right", 1, null, null));
		// Scout needs two robots tagged camera and nests the search transition. Carrier's
		// condition is an inner node with an arm leaf and a gripper leaf.
		MissionWrapper mission = mission("red", transition("main", "patrol", group("Scout", 2, tags("camera"), search),
				group("Carrier", 1, new Condition(tags("arm"), tags("gripper")), null)));
		List<RobotImplWrapper> robotList = Arrays.asList(robot("r1", "red", "camera"), robot("r2", "red", "camera", "wheel"),
				robot("r3", "red", "arm"), robot("r4", "red", "gripper"), robot("r5", "red", "wheel"));
		CompileTimeAllocatorInterface allocator = new CompileTimeAllocator();
		allocator.allocate(robotList, mission).forEach((id, groupMap) -> System.out.println(id + ": " + groupMap));
	}
}
