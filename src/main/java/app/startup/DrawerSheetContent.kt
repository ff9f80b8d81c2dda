/*
 * Renders a composable drawer sheet: a Box filled with the class's color and decorated by a
 * remembered draw block, holding a Column with a title, a divider, a spacer and eight menu entries
 * split into two groups by a second divider. The composition runtime calls invoke with a scope,
 * the Composer and a flags number, and either skips the whole body or emits the nodes in a fixed
 * order. The entries all receive the same navigation controller, drawer state, drawer actions and
 * current route; they differ only in route string, label and icon. Four icons are built on first
 * use and kept in static holders so later compositions reuse them. The replace group must close
 * before the Box node starts, and the two node starts must be matched by the two endNode calls at
 * the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.startup

import addcircle.AddCircleIcons
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import base.UnitValue
import com.google.android.gms.internal.ads.Qr
import com.telveren.app.R
import coroutines.DrawerActions
import drawer.DrawerItems
import functions.DrawBlock
import functions.TriFunction
import graphics.ColorConstants
import graphics.Shapes
import home.HomeIcons
import insets.Insets
import kotlin.jvm.internal.Lambda
import layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnMeasurePolicy
import layout.Spacers
import listalt.ListAltIcons
import maps.MapIcons
import material.HorizontalDivider
import material.LocalThemeColors
import material.LocalThemeState
import material.TextBlock
import material.textStyle
import node.ComposeNodeConstructor
import node.ComposeNodeFactories
import node.ComposeNodeSetter
import path.PathBuilder
import resources.ResourceUtils
import runtime.Updater
import ui.AlignmentCompanion
import ui.ModifierCompanion
import ui.ModifierMaterializer
import vector.ImageVectorBuilder
import vector.ImageVectorDefaults
import vector.PathCoordinate

/**
 * Holds the values captured for one drawer sheet and acts as a three-argument lambda so it can be
 * passed where composable content is expected. color, horizontalPadding and borderWidth feed both
 * the base modifier and the remembered draw block, while navController, drawerState, drawerActions
 * and currentRoute are handed unchanged to every menu entry.
 */
class DrawerSheetContent(
    val color: Long,
    val horizontalPadding: Float,
    val borderWidth: Float,
    val navController: NavController,
    val drawerState: DrawerState,
    val drawerActions: DrawerActions,
    val currentRoute: String?
) : Lambda<Any?>(3), TriFunction {
    /**
     * Gets its result purely by side effects on the Composer passed as composerArg; scope is not
     * read, and the return value is the same in the skip path and the full path.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        flagsArg: Any?
    ): Any? {
        // The cast means flagsArg must be a Number; anything else throws ClassCastException before
        // any composer work starts.
        val flags = (flagsArg as Number).toInt()
        // The body is skipped only when the masked flags equal exactly 16 and the composer reports
        // skipping. For example, flags 16 gives 16 and 81 = 16, so it can skip; flags 17 gives 17
        // and flags 0 gives 0, so both run the full body even if the composer is skipping.
        if ((flags and 81) == 16 && (composerArg as Composer).skipping) {
            (composerArg as Composer).skipToGroupEnd()
        } else {
            val modifierCompanion = ModifierCompanion.INSTANCE
            val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
            val rectangleShape: Shape = Shapes.rectangle
            // The base modifier combines the fill element, the class's color and the rectangle
            // shape; the Box's modifier chain starts here and is extended with the draw block
            // further down.
            val modifier: Modifier = androidx.compose.foundation.a_2.a(fillElement, color, rectangleShape)
            val composer = composerArg as Composer
            // This replace group must be closed by the endReplaceGroup() below before any node
            // starts, or the remembered slot would shift against the nodes that follow.
            composer.startReplaceGroup(-1122875730)

            // Remembered draw-behind block, recreated when the color, padding or width changes
            val changed = composer.changed(color) or composer.changed(horizontalPadding) or composer.changed(borderWidth)
            // The remembered slot is read by position, so this read must happen at the same point
            // in every composition of this group, before any other remember call inside it.
            var value = composer.rememberedValue()
            // The draw block is rebuilt only when one of its three values changed or nothing is
            // stored yet.
            if (changed || value === Composer.Empty) {
                // The new block captures padding, width and color as they are now, which is why
                // all three are checked above; without those checks a changed color would keep
                // drawing with the old stored block.
                value = DrawBorderLambda(horizontalPadding, borderWidth, color)
                composer.updateRememberedValue(value)
            }
            // If the slot ever held a value of another type this cast would throw; within this
            // group the slot is only written with the block built just above.
            val onDrawBehind = value as DrawBlock
            // Closing the group here, before the Box node starts, keeps the remembered slot in its
            // own group so the node slots that follow always line up the same way.
            composer.endReplaceGroup()
            val drawBehind: Modifier = androidx.compose.ui.draw.a_2.a(modifier, onDrawBehind)

            // Box root node
            val boxMeasure: MeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.center, false)
            // The key hash and composition locals are read before the node starts so the values
            // applied to the Box describe its own position in the tree.
            val hash: Int = composer.compoundKeyHash
            val appliedCompositionLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            // Materializing resolves the modifier chain against this composer before it is stored
            // on the node by the modifier setter below.
            val currentComposed: Modifier = ModifierMaterializer.materialize(composer, drawBehind)
            val constructor: ComposeNodeConstructor = ComposeNodeFactories.constructor
            // Each startReusableNode here is matched by one endNode() at the end; the Box is
            // opened first and closed last, so the Column sits inside it.
            composer.startReusableNode()
            // On first composition inserting is true and a fresh node is made with the shared
            // constructor; on recomposition the node already at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy: ComposeNodeSetter = ComposeNodeFactories.setMeasurePolicy
            // The Box gets its measure policy, then its composition locals, key hash and modifier,
            // using the same setters the Column reuses later.
            Updater.set(composer, setMeasurePolicy, boxMeasure)
            val setCompositionLocalMap: ComposeNodeSetter = ComposeNodeFactories.setCompositionLocalMap
            Updater.set(composer, setCompositionLocalMap, appliedCompositionLocals)
            val setCompositeKeyHash: ComposeNodeSetter = ComposeNodeFactories.setCompositeKeyHash
            // The hash is written when the node is new or when the stored value differs from the
            // current hash; when they already match, the update is left out.
            if (composer.inserting || composer.rememberedValue() != hash) {
                Qr.s(hash, composer, hash, setCompositeKeyHash)
            }
            val setModifier: ComposeNodeSetter = ComposeNodeFactories.setModifier
            Updater.set(composer, setModifier, currentComposed)

            // Column node holding the drawer entries
            val insetsModifier: Modifier = androidx.compose.foundation.layout.b_2.i(
                Insets.insetsPadding(modifierCompanion, Insets.currentInsets(composer)), 16f
            )
            // horizontalPadding fills three of the four float arguments here, with 0 for the
            // first, so changing the class's padding moves the column content as well as the draw
            // block.
            val columnModifier: Modifier = androidx.compose.foundation.layout.b_2.m(
                insetsModifier, 0.0f, horizontalPadding, horizontalPadding, horizontalPadding, 1
            ).then(androidx.compose.foundation.layout.c_2.b)
            // Top arrangement with start alignment places children in call order from the top, so
            // the order of the calls below is the visual order of the sheet.
            val measure: ColumnMeasurePolicy =
                ColumnLayout.columnMeasurePolicy(Arrangement.top, AlignmentCompanion.start, composer, 0)
            val columnHash: Int = composer.compoundKeyHash
            val columnCompositionLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnComposed: Modifier = ModifierMaterializer.materialize(composer, columnModifier)
            // This node starts while the Box is still open, which is what makes the Column a child
            // of the Box.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, measure)
            Updater.set(composer, setCompositionLocalMap, columnCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Qr.s(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            Updater.set(composer, setModifier, columnComposed)

            // The title text comes from the app_name_drawer string resource, drawn with the
            // theme's text style and its primary color.
            val stringResource = ResourceUtils.stringResource(composer, R.string.app_name_drawer)
            val titleStyle: TextStyle = composer.consume(LocalThemeState.local).textStyle
            // dividerSpacing is shared by the title's modifier and by the second divider further
            // down, so changing it moves both.
            val dividerSpacing = 8f
            TextBlock.text(
                stringResource,
                androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, 0.0f, 0.0f, dividerSpacing, 7),
                composer.consume(LocalThemeColors.local).primary,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                composer,
                48,
                0,
                65528
            )
            // The first divider sits under the title, and the 12f spacer below it separates the
            // divider from the first menu entry.
            HorizontalDivider.divider(null, 0.0f, 0L, composer, 0, 7)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 12f))

            val homeLabel = ResourceUtils.stringResource(composer, R.string.drawer_home)
            // Lazily build and cache the icon
            var homeIcon: ImageVector? = HomeIcons.home
            if (homeIcon == null) {
                val builder = ImageVectorBuilder("Filled.Home", false)
                val fillType = ImageVectorDefaults.fillType
                val brush = SolidColor(ColorConstants.black)
                val pathBuilder = PathBuilder(26)
                pathBuilder.moveTo(10.0f, 20.0f)
                pathBuilder.verticalLineToRelative(-6.0f)
                pathBuilder.horizontalLineToRelative(4.0f)
                pathBuilder.verticalLineToRelative(6.0f)
                pathBuilder.horizontalLineToRelative(5.0f)
                pathBuilder.verticalLineToRelative(-8.0f)
                pathBuilder.horizontalLineToRelative(3.0f)
                pathBuilder.lineTo(12.0f, 3.0f)
                pathBuilder.lineTo(2.0f, 12.0f)
                pathBuilder.horizontalLineToRelative(3.0f)
                pathBuilder.verticalLineToRelative(8.0f)
                pathBuilder.close()
                // Only the node list and the black solid brush are passed to addPath; fillType is
                // read but not handed on.
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush)
                homeIcon = builder.build()
                HomeIcons.home = homeIcon
            }
            // Each entry gets the same navigation controller, drawer state, actions and current
            // route; only the route string, label and icon change from one entry to the next.
            DrawerItems.DrawerMenuItem(
                navController,
                "home",
                homeLabel,
                homeIcon,
                drawerState,
                drawerActions,
                currentRoute,
                composer,
                262200
            )
            // The archive entry takes its icon from DrawerItems.archiveIcon() rather than a cache
            // kept in this class.
            val str2 = ResourceUtils.stringResource(composer, R.string.drawer_archive)
            DrawerItems.DrawerMenuItem(
                navController,
                "archive",
                str2,
                DrawerItems.archiveIcon(),
                drawerState,
                drawerActions,
                currentRoute,
                composer,
                262200
            )
            val mapLabel = ResourceUtils.stringResource(composer, R.string.map_screen)
            // Same build-once pattern as the home icon, with MapIcons.map as the cache for the
            // vector named Filled.Map.
            var mapIcon: ImageVector? = MapIcons.map
            if (mapIcon == null) {
                val builder = ImageVectorBuilder("Filled.Map", false)
                val fillType = ImageVectorDefaults.fillType
                val brush = SolidColor(ColorConstants.black)
                val pathBuilder = PathBuilder(26)
                pathBuilder.moveTo(20.5f, 3.0f)
                pathBuilder.lineToRelative(-0.16f, 0.03f)
                pathBuilder.lineTo(15.0f, 5.1f)
                pathBuilder.lineTo(9.0f, 3.0f)
                pathBuilder.lineTo(3.36f, 4.9f)
                pathBuilder.curveToRelative(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f)
                pathBuilder.verticalLineTo(20.5f)
                pathBuilder.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
                pathBuilder.lineToRelative(0.16f, -0.03f)
                pathBuilder.lineTo(9.0f, 18.9f)
                pathBuilder.lineToRelative(6.0f, 2.1f)
                pathBuilder.lineToRelative(5.64f, -1.9f)
                pathBuilder.curveToRelative(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f)
                pathBuilder.verticalLineTo(3.5f)
                pathBuilder.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f)
                pathBuilder.close()
                pathBuilder.moveTo(15.0f, 19.0f)
                pathBuilder.lineToRelative(-6.0f, -2.11f)
                pathBuilder.verticalLineTo(5.0f)
                pathBuilder.lineToRelative(6.0f, 2.11f)
                pathBuilder.verticalLineTo(19.0f)
                pathBuilder.close()
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush)
                mapIcon = builder.build()
                MapIcons.map = mapIcon
            }
            // The map entry uses the route string map_screen, which is the same name as the
            // label's string resource.
            DrawerItems.DrawerMenuItem(
                navController,
                "map_screen",
                mapLabel,
                mapIcon,
                drawerState,
                drawerActions,
                currentRoute,
                composer,
                262200
            )
            val str3 = ResourceUtils.stringResource(composer, R.string.manage_suggestions_menu_item)
            // ListAltIcons.listAlt caches the Filled.ListAlt vector; it is built only while the
            // holder is null.
            var listAltIcon: ImageVector? = ListAltIcons.listAlt
            if (listAltIcon == null) {
                val builder = ImageVectorBuilder("Filled.ListAlt", false)
                val fillType = ImageVectorDefaults.fillType
                val brush = SolidColor(ColorConstants.black)
                val pathBuilder = PathBuilder(26)
                pathBuilder.moveTo(19.0f, 5.0f)
                pathBuilder.verticalLineToRelative(14.0f)
                pathBuilder.lineTo(5.0f, 19.0f)
                pathBuilder.lineTo(5.0f, 5.0f)
                pathBuilder.horizontalLineToRelative(14.0f)
                // nodes is read from the builder here and the same reference is the one handed to
                // addPath at the end of this block.
                val nodes = pathBuilder.nodes
                nodes.add(PathCoordinate(1.1f, -2.0f))
                pathBuilder.lineTo(3.9f, 3.0f)
                pathBuilder.curveToRelative(-0.5f, 0.0f, -0.9f, 0.4f, -0.9f, 0.9f)
                pathBuilder.verticalLineToRelative(16.2f)
                pathBuilder.curveToRelative(0.0f, 0.4f, 0.4f, 0.9f, 0.9f, 0.9f)
                pathBuilder.horizontalLineToRelative(16.2f)
                pathBuilder.curveToRelative(0.4f, 0.0f, 0.9f, -0.5f, 0.9f, -0.9f)
                pathBuilder.lineTo(21.0f, 3.9f)
                pathBuilder.curveToRelative(0.0f, -0.5f, -0.5f, -0.9f, -0.9f, -0.9f)
                pathBuilder.close()
                pathBuilder.moveTo(11.0f, 7.0f)
                pathBuilder.horizontalLineToRelative(6.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.horizontalLineToRelative(-6.0f)
                pathBuilder.lineTo(11.0f, 7.0f)
                pathBuilder.close()
                pathBuilder.moveTo(11.0f, 11.0f)
                pathBuilder.horizontalLineToRelative(6.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.horizontalLineToRelative(-6.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(11.0f, 15.0f)
                pathBuilder.horizontalLineToRelative(6.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.horizontalLineToRelative(-6.0f)
                pathBuilder.close()
                pathBuilder.moveTo(7.0f, 7.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.lineTo(7.0f, 9.0f)
                pathBuilder.close()
                pathBuilder.moveTo(7.0f, 11.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.lineTo(7.0f, 13.0f)
                pathBuilder.close()
                pathBuilder.moveTo(7.0f, 15.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.lineTo(7.0f, 17.0f)
                pathBuilder.close()
                ImageVectorBuilder.addPath(builder, nodes, brush)
                listAltIcon = builder.build()
                ListAltIcons.listAlt = listAltIcon
            }
            // The manage_suggestions entry is labelled by the manage_suggestions_menu_item string
            // resource.
            DrawerItems.DrawerMenuItem(
                navController,
                "manage_suggestions",
                str3,
                listAltIcon,
                drawerState,
                drawerActions,
                currentRoute,
                composer, 262200
            )
            val str4 = ResourceUtils.stringResource(composer, R.string.lists_creator_menu_item)
            // AddCircleIcons.addCircle caches the Filled.AddCircle vector, built on first use like
            // the other cached icons.
            var addCircleIcon: ImageVector? = AddCircleIcons.addCircle
            if (addCircleIcon == null) {
                val builder = ImageVectorBuilder("Filled.AddCircle", false)
                val fillType = ImageVectorDefaults.fillType
                val brush = SolidColor(ColorConstants.black)
                val pathBuilder = PathBuilder(26)
                pathBuilder.moveTo(12.0f, 2.0f)
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                pathBuilder.close()
                pathBuilder.moveTo(17.0f, 13.0f)
                pathBuilder.horizontalLineToRelative(-4.0f)
                pathBuilder.verticalLineToRelative(4.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(-4.0f)
                pathBuilder.lineTo(7.0f, 13.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.horizontalLineToRelative(4.0f)
                pathBuilder.lineTo(11.0f, 7.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(4.0f)
                pathBuilder.horizontalLineToRelative(4.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.close()
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush)
                addCircleIcon = builder.build()
                AddCircleIcons.addCircle = addCircleIcon
            }
            // create_list_from_catalog is the fifth and last entry above the second divider.
            DrawerItems.DrawerMenuItem(
                navController,
                "create_list_from_catalog",
                str4,
                addCircleIcon,
                drawerState,
                drawerActions,
                currentRoute,
                composer,
                262200
            )
            // This divider splits the five entries above from the three below and reuses
            // dividerSpacing from the title.
            HorizontalDivider.divider(
                androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, dividerSpacing, 1), 0.0f, 0L, composer,
                6,
                6
            )
            val settingsLabel = ResourceUtils.stringResource(composer, R.string.drawer_settings)
            // The settings vector is cached in ResourceUtils.settingsIcon rather than in an icon
            // holder of its own, but it follows the same null check and store.
            var settingsIcon: ImageVector? = ResourceUtils.settingsIcon
            if (settingsIcon == null) {
                val builder = ImageVectorBuilder("Filled.Settings", false)
                val fillType = ImageVectorDefaults.fillType
                val brush = SolidColor(ColorConstants.black)
                val pathBuilder = PathBuilder(26)
                pathBuilder.moveTo(19.14f, 12.94f)
                pathBuilder.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                pathBuilder.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                pathBuilder.lineToRelative(2.03f, -1.58f)
                pathBuilder.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                pathBuilder.lineToRelative(-1.92f, -3.32f)
                pathBuilder.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                pathBuilder.lineToRelative(-2.39f, 0.96f)
                pathBuilder.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                pathBuilder.lineTo(14.4f, 2.81f)
                pathBuilder.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                pathBuilder.horizontalLineToRelative(-3.84f)
                pathBuilder.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                pathBuilder.lineTo(9.25f, 5.35f)
                pathBuilder.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                pathBuilder.lineTo(5.24f, 5.33f)
                pathBuilder.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                pathBuilder.lineTo(2.74f, 8.87f)
                pathBuilder.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                pathBuilder.lineToRelative(2.03f, 1.58f)
                pathBuilder.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                pathBuilder.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
                pathBuilder.lineToRelative(-2.03f, 1.58f)
                pathBuilder.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                pathBuilder.lineToRelative(1.92f, 3.32f)
                pathBuilder.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                pathBuilder.lineToRelative(2.39f, -0.96f)
                pathBuilder.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                pathBuilder.lineToRelative(0.36f, 2.54f)
                pathBuilder.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                pathBuilder.horizontalLineToRelative(3.84f)
                pathBuilder.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                pathBuilder.lineToRelative(0.36f, -2.54f)
                pathBuilder.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                pathBuilder.lineToRelative(2.39f, 0.96f)
                pathBuilder.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                pathBuilder.lineToRelative(1.92f, -3.32f)
                pathBuilder.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                pathBuilder.lineTo(19.14f, 12.94f)
                pathBuilder.close()
                pathBuilder.moveTo(12.0f, 15.6f)
                pathBuilder.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                pathBuilder.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
                pathBuilder.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
                pathBuilder.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
                pathBuilder.close()
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush)
                settingsIcon = builder.build()
                ResourceUtils.settingsIcon = settingsIcon
            }
            DrawerItems.DrawerMenuItem(
                navController,
                "settings",
                settingsLabel,
                settingsIcon,
                drawerState,
                drawerActions,
                currentRoute,
                composer, 262200
            )
            // The privacy entry's icon comes from DrawerItems.privacyPolicyIcon() on every
            // composition, with no cache kept here.
            val str5 = ResourceUtils.stringResource(composer, R.string.drawer_privacy_policy)
            DrawerItems.DrawerMenuItem(
                navController,
                "privacy_policy",
                str5,
                DrawerItems.privacyPolicyIcon(),
                drawerState,
                drawerActions,
                currentRoute,
                composer,
                262200
            )
            val str6 = ResourceUtils.stringResource(composer, R.string.drawer_help)
            // The help entry, last in the column, takes its icon from MapIcons.helpIcon().
            DrawerItems.DrawerMenuItem(
                navController,
                "help",
                str6,
                MapIcons.helpIcon(),
                drawerState,
                drawerActions,
                currentRoute,
                composer,
                262200
            )
            // The first endNode closes the Column and the second closes the Box, matching the two
            // startReusableNode calls in reverse order; dropping or moving either would leave the
            // node tree unbalanced.
            composer.endNode()
            composer.endNode()
        }
        // The same Unit value is returned whether the body was skipped or run, so callers cannot
        // tell the two paths apart by the result.
        return UnitValue.INSTANCE
    }
}
