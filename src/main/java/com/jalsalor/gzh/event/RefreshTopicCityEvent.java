/*
 * Empty marker event: its type alone signals subscribers, and it carries no data.
 */
package com.jalsalor.gzh.event;

public class RefreshTopicCityEvent {
}
