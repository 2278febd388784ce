/*
 * Splits a mission's robots among the groups of its modes and returns, for each robot id, a map
 * from group id to a numeric group index. allocate filters robots by team and walks each team's
 * main transition with an Explorer. The Explorer's visitMode divides the robots of the current
 * group among the groups of the entered mode. Each group's members become the candidate pool of
 * the modes nested under it. groupIndexMap is shared across teams and gives out indices in the
 * order ids are registered.
 */
package com.telvirel;

import com.scriptparser.parserdatastructure.entity.common.Condition;
import com.scriptparser.parserdatastructure.entity.common.Identifier;
import com.scriptparser.parserdatastructure.util.ModeTransitionVisitor;
import com.scriptparser.parserdatastructure.wrapper.GroupWrapper;
import com.scriptparser.parserdatastructure.wrapper.MissionWrapper;
import com.scriptparser.parserdatastructure.wrapper.ModeWrapper;
import com.scriptparser.parserdatastructure.wrapper.TeamWrapper;
import com.scriptparser.parserdatastructure.wrapper.TransitionWrapper;
import com.strategy.strategydatastructure.util.CompileTimeAllocatorInterface;
import com.strategy.strategydatastructure.wrapper.RobotImplWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

public class CompileTimeAllocator implements CompileTimeAllocatorInterface {
	/**
	 * The next index is the map's current size, so ids registered in turn get 0, 1, 2 and so on.
	 */
	private Map<String, Integer> groupIndexMap = new HashMap<>();
	
	private class Explorer implements ModeTransitionVisitor {
		/**
		 * The pool is seeded with the whole team and gains each group's members once its mode is
		 * allocated.
		 */
		private Map<String, List<RobotImplWrapper>> robotListMap = new HashMap<>();
	
		/**
		 * Tracks how full a group is: slotsLeft counts down from the group's min, and each time it
		 * reaches zero a round is completed and the count restarts. With min 2, two robots leave
		 * rounds at 1 and slotsLeft at 2. randomKey is redrawn on every allocation, which
		 * reshuffles ties.
		 */
		private class TaskStatus implements Comparable<TaskStatus>{
			public GroupWrapper group;
			public String groupId;
			public int rounds;
			public int slotsLeft;
			public int randomKey;
			private Random rand = new Random();
			public List<RobotImplWrapper> robotList = new ArrayList<>();
			public TaskStatus(GroupWrapper group , String groupId) {
				this.group = group;
				this.groupId = groupId;
				this.rounds = 0;
				this.slotsLeft = group.getGroup().getMin();
				this.randomKey = rand.nextInt();
			}
			public void allocateRobot(RobotImplWrapper robot) {
				this.robotList.add(robot);
				this.randomKey = rand.nextInt();
				slotsLeft--;
				if(slotsLeft == 0) {
					rounds++;
					slotsLeft = group.getGroup().getMin();
				}
			}
			public String getGroupId() {
				return groupId;
			}
			// Tasks with fewer completed rounds sort first; ties are broken by the random key
			@Override
			public int compareTo(TaskStatus another) {
				if(another.rounds > this.rounds)
					return -1;
				else if(another.rounds < this.rounds)
					return 1;
				else if(another.randomKey > this.randomKey)
					return 1;
				else if(another.randomKey < this.randomKey)
					return -1;
				else
					return 0;
			}
		}
		
		public Explorer(String teamName, List<RobotImplWrapper> robotList) {
			robotListMap.put(teamName, robotList);
		}
		/**
		 * A null condition accepts any robot, and a leaf needs the robot type to carry all of its
		 * tags. An inner node accepts the robot if either child does.
		 */
		private boolean matchTag(RobotImplWrapper robot, Condition condition) {
			if(condition == null)
				return true;
			boolean match = false;
			List<Identifier> tagIdentifierList= condition.getTagList();
			List<String> tagList = tagIdentifierList.stream().map(t -> t.getId()).collect(Collectors.toList());
			if(condition.isLeaf())
				match = robot.getRobotType().getRobotType().getTagList().containsAll(tagList);
			else {
				match |= matchTag(robot, condition.getLeft());
				match |= matchTag(robot, condition.getRight());
			}
			return match;
				
		}
		/**
		 * A robot may join a group only once, only while it has capacity in this mode, and only if
		 * its tags satisfy the group's condition.
		 */
		private boolean allocationCondition(RobotImplWrapper robot, TaskStatus task, int capacity) {
			return !robot.getGroupMap().keySet().contains(task.getGroupId()) && capacity > 0 
					&& matchTag(robot, task.group.getGroup().getTagList());
		}
		@Override
		public void visitMode(ModeWrapper mode, String modeId, String currentGroup, String newGroupPrefix) {
			if(mode.getGroupList().size() == 0)
				return;
			List<RobotImplWrapper> candidateRobotList = robotListMap.get(currentGroup);
			List<TaskStatus> taskStatusList = new ArrayList<>();
			mode.getGroupList().forEach(g -> taskStatusList.add(new TaskStatus(g, ModeWrapper.makeGroupId(newGroupPrefix, g.getGroup().getName()))));
			Collections.sort(taskStatusList);
			// Indices follow the sorted order, which starts out random because every group has
			// zero rounds.
			taskStatusList.forEach(t -> groupIndexMap.put(t.getGroupId(), groupIndexMap.size()));
				
			Map<String, Integer> capacityMap = new HashMap<>();
			// Capacity is rebuilt for each mode, so a robot joins at most one group per mode but
			// can still join groups of nested modes.
			candidateRobotList.forEach(r -> capacityMap.put(r.getRobot().getRobotId(), 1)); // each robot has a capacity of 1
			boolean changed = true;
			// Passes repeat until one places no robot, and each robot takes the first eligible
			// group in the current order. With groups A (min 2) and B (min 1), once A holds two
			// robots its rounds become 1, so B moves ahead.
			while(changed) {
				changed = false;
				for(RobotImplWrapper robot: candidateRobotList) {
					for(TaskStatus task: taskStatusList) {
						if(allocationCondition(robot, task, capacityMap.get(robot.getRobot().getRobotId()))) {
							changed = true;
							robot.getGroupMap().put(task.getGroupId(), groupIndexMap.get(task.getGroupId()));
							task.allocateRobot(robot);
							capacityMap.put(robot.getRobot().getRobotId(), capacityMap.get(robot.getRobot().getRobotId()) - 1);
							break;
						}
					}
					// The list is re-sorted after every robot, so the next robot first tries the
					// task that now has the fewest completed rounds.
					Collections.sort(taskStatusList);
				}
			}
			// Modes nested under each group draw their candidates from this list.
			taskStatusList.forEach(t -> robotListMap.put(t.getGroupId(), t.robotList));
		}
		@Override
		public void visitTransition(TransitionWrapper transition, String transitionId, String currentGroup) {
		}
	}
	@Override
	public Map<String, Map<String, Integer>> allocate(List<RobotImplWrapper> robotList, MissionWrapper mission) {
		try {
			System.out.println("start allocate");
			for(TeamWrapper team: mission.getTeamList()) {

				groupIndexMap.put(team.getTeam().getName(), groupIndexMap.size());
				List<RobotImplWrapper> candidateRobotList = new ArrayList<>();
				for(RobotImplWrapper robot: robotList)
					if(robot.getTeam().equals(team.getTeam().getName()))
						candidateRobotList.add(robot);
				TransitionWrapper mainTransition = mission.getTransition(team.getTeam().getName());
				Explorer explorer = new Explorer(team.getTeam().getName(), candidateRobotList);
				// The traversal starts with an empty prefix and the team name as the current
				// group, which matches the key the Explorer was seeded with.
				mainTransition.traverseTransition(new String(), team.getTeam().getName(), new ArrayList<>(),
						null, explorer, null);
				
			}
				

			System.out.println("end allocate");
			Map<String, Map<String, Integer>> result = new HashMap<>();
			robotList.forEach(r -> result.put(r.getRobot().getRobotId(), r.getGroupMap()));
			return result;
		}catch(Exception e) {
			e.printStackTrace();
			return null;
		}
		
 	}

}
