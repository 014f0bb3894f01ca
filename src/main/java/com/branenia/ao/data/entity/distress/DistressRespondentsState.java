/*
 * Enumerates five named respondent states, from NO to EXTERNAL, with no fields or behaviour.
 */
package com.branenia.ao.data.entity.distress;

public enum DistressRespondentsState {
  NO,
  NOT_SUFFICIENT,
  SUFFICIENT,
  IGNORED,
  EXTERNAL
}
