package com.ixrovo.prabhutkripa.common.bean;

/**
 * One panchang entry; PanchangList only keeps these in a list.
 */
public class PanchangInfo {
}
