package unnamed

/** 开始统计一次使用时长 */
class UseTimeStartEvent
