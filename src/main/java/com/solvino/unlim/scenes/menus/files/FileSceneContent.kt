/*
 * Builds the file browser screen as a composable. A column holds the toolbar, the breadcrumb path
 * and the sort controls above a lazy list of folder rows followed by file rows. Two action bars
 * fade in over the bottom of the screen. The same input and output holders are passed to every
 * child. Which rows and bars appear depends on values read from them, such as isEmpty,
 * isSelectionEnabled and movingFiles.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.scenes.menus.files.item.FileItemViewModel

class FileSceneContent(
    private val input: FileSceneInput,
    private val output: FileSceneOutput
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {

            // A single FileItemViewModel is obtained here and handed to every media row, rather
            // than one per file.
            val model = hiltViewModel<FileItemViewModel>()

            Column {
                Toolbar(input , output)

                // Folders Path Used as Breadcrumb
                FoldersPath(input, output)

                SortByLayout(output)

                // The 150 dp bottom padding lets the last rows scroll clear of the action bars
                // overlaid at the bottom.
                LazyColumn(
                    contentPadding = PaddingValues(
                        bottom = 150.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {

                    // When isEmpty is set, the placeholder becomes the first list item, ahead of
                    // any folder or file rows.
                    if (output.isEmpty.value){
                        item {
                            EmptyFolder()
                        }
                    }

                    // Folder rows have no key, so they are tracked by position. File rows use
                    // messageId as their key, so two files with the same messageId would make
                    // LazyColumn throw.
                    items(output.folders.size) {
                        FileSceneFolderItem(output.folders, input, output)(this, it)
                    }

                    items(
                        output.files.size,
                        key = { output.files[it].messageId }
                    ) {
                        FileSceneMediaItem(
                            output.files, input, model, output
                        )(this, it)

                    }
                }
            }

            // This is the selection option
            AnimatedVisibility(
                input.isSelectionEnabled.value && input.movingFiles.isEmpty(),
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                FileSceneSelectionActionLayout(input, output)(this)
            }

            // This is the Moving files options
            AnimatedVisibility(
                !input.movingFiles.isEmpty(),
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                FileSceneMoveActionLayout(input, output)(this)
            }
        }
    }

}
