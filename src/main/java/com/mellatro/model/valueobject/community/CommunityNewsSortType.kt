/*
 * Sort orders for community news lists: by time or by score.
 */
package com.mellatro.model.valueobject.community

enum class CommunityNewsSortType {
  TIME,
  SCORE
}
