package com.mellatro.ui.library.bookSummary
