package com.ixrovo.prabhutkripa.common.bean;

/**
 * One tab of the server configuration; ServerConfig only keeps these in a list.
 */
public class TabInfo {
}
