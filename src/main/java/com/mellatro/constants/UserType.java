package com.mellatro.constants;

/**
 * Declaration order fixes ordinal(); new types belong at the end.
 */
public enum UserType {
	/** 通常 */
	NORMAL,
	CATEGORY_ROBOT,
	/** 無料の素材供給 */
	FREE_SUPPLIER,
	/** 有料の素材供給 */
	PAID_SUPPLIER,
	/** オリジナル記事 */
	ORIGINAL_CONTENTS
}
