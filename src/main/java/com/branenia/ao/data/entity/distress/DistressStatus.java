/*
 * Enumerates four signal states: CLOSED, ACTIVE, CANCELLED and DURESS.
 */
package com.branenia.ao.data.entity.distress;

public enum DistressStatus {
  CLOSED,
  ACTIVE,
  CANCELLED,
  DURESS
}
