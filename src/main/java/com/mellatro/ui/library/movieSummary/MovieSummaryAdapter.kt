package com.mellatro.ui.library.movieSummary
