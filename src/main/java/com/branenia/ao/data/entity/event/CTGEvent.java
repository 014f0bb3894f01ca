package com.branenia.ao.data.entity.event;

/**
 * Class used only to refresh ctg listener on ConnectionsFragment
 */
public class CTGEvent {
}
