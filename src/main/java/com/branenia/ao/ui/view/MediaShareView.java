/*
 * A LinearLayout that lets the user record audio, take a photo or video, or pick a gallery item,
 * shows each result as a thumbnail in a list, and uploads it. Button taps check the audio state
 * and permissions, then start CameraActivity or a gallery chooser through the host activity with
 * request codes 200, 101 and 209. The host must forward onActivityResult and
 * onRequestPermissionsResult into this view. Each result becomes a FileUploadMessage from
 * prepareRequest and goes through addFileToMediaList, which either keeps it for sendCurrentFiles
 * (ACCUMULATION) or sends it at once (INSTANT_SENDING). listFiles maps list positions to file Uris
 * and is shared with onEvent, which EventBus reaches only while the view is attached.
 */
package com.branenia.ao.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.data.entity.event.AudioSendingEvent;
import com.branenia.ao.data.entity.event.MediaCaptureStartedEvent;
import com.branenia.ao.data.entity.event.MediaUploadEvent;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.databinding.ItemMediaFileBinding;
import com.branenia.ao.databinding.ViewMediaShareBinding;
import com.branenia.ao.service.AudioRecordService;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.activity.CameraActivity;
import com.branenia.ao.ui.dialog.PlaybackDialog;
import com.branenia.ao.util.permission.CameraChecker;
import com.branenia.ao.util.permission.GalleryChecker;
import com.branenia.ao.util.permission.MicrophoneChecker;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.permission.VideoChecker;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaShareView extends LinearLayout implements View.OnClickListener, VideoRendererEventListener {
	
	private static final String TAG = "MediaShareView";
	
	/**
	 * In ACCUMULATION mode, once listFiles holds this many entries, addFileToMediaList refuses
	 * further files and disables the buttons.
	 */
	private final static int FILE_LIMIT = 9;
	
	private Context context;
	
	private OnMediaShareViewListener listener;
	
	private ViewMediaShareBinding binding;
	
	/**
	 * Decides in addFileToMediaList whether a listed file is uploaded at once or waits for
	 * sendCurrentFiles.
	 */
	private OperationMode mode = OperationMode.ACCUMULATION;//default state
	
	/**
	 * Keys are child indexes in listMediaFiles, assigned as listFiles.size() at insertion, so they
	 * run 0, 1, 2... while entries are only added or cleared all together. sendCurrentFiles and
	 * onEvent rely on this when they call getChildAt(key).
	 */
	private Map<Integer, Uri> listFiles = new HashMap<>();//int - position in grid
	
	private SimpleExoPlayer player;
	
	/**
	 * Passed to AudioRecordService when recording starts, and compared with the service's own id
	 * in setCurrentAudioTime and takeAudio.
	 */
	private String distressId;
	
	private Handler handler;
	
	private Runnable runnable;
	
	//module
	private AudioModule audioModule;
	private VideoModule videoModule;
	private ImageModule imageModule;
	
	public void setImageCaptureIntent() {
	}
	
	public MediaShareView(Context context) {
		super(context);
		initView(context);
	}
	
	public MediaShareView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public MediaShareView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}
	
	/**
	 * The three modules are created before the edit-mode check so the getters return them in the
	 * layout editor too. binding is set only outside edit mode.
	 */
	private View initView(Context context) {
		imageModule = new ImageModule();
		videoModule = new VideoModule();
		audioModule = new AudioModule();
		this.context = context;
		if (isInEditMode()) {
			return LayoutInflater.from(context).inflate(R.layout.view_media_share, this, true);
		}
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_media_share, this, true);
		Util.setOnClickListener(this, binding.btnAudio, binding.btnImage,
				binding.btnVideo, binding.btnGallery);
		//if audio record was started. but activity do not restored
		if (AudioRecordService.isAudioRecording()) {
			// A recording from the service can outlive the previous view, so the button is
			// switched to the stop colour and the service timer is pointed at this view.
			// runOnUiThread moves each tick to the main thread before it touches the button; this
			// cast needs the context to be an Activity.
			audioModule.setAudioStopIcon();
			AudioRecordService.setAudioTimerListener(time -> ((Activity)context).runOnUiThread(() -> audioModule.setCurrentAudioTime(time)));
		}
		return binding.getRoot();
	}
	
	@Override
	public void setEnabled(boolean isEnable) {
		// Also applies to the four capture buttons, so setEnabled(false) from addFileToMediaList
		// blocks further captures.
		super.setEnabled(isEnable);
		binding.btnAudio.setEnabled(isEnable);
		binding.btnImage.setEnabled(isEnable);
		binding.btnVideo.setEnabled(isEnable);
		binding.btnGallery.setEnabled(isEnable);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registering only while attached means MediaUploadEvent reaches onEvent only while the
		// view is in a window. The unregister on detach pairs with it.
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void onClick(View v) {
		// Every capture path ends in prepareRequest or addFileToMediaList, and both read the
		// listener's reference data, so taps are ignored until a listener with a record type is
		// set.
		if (listener == null || listener.getFileRecordType() == null) {
			Log.e(TAG, "onConfirm: listener == null");
			return;
		}
		
		Activity activity = Util.scanForActivity(context);
		
		switch (v.getId()) {
			case R.id.btn_audio:
				// The audio button toggles, so it has no recording check here; takeAudio decides
				// between starting and stopping.
				audioModule.takeAudio(false);
				break;
			case R.id.btn_gallery:
				// Gallery, photo and video are blocked with a toast while audio is recording. A
				// false permission check starts nothing here, and onRequestPermissionsResult
				// retries with the matching code once the permission is granted.
				if (AudioRecordService.isAudioRecording()) {
					Toast.makeText(activity, R.string.stop_audio_recording, Toast.LENGTH_SHORT)
							.show();
				} else if (GalleryChecker.get().checkingPermission(activity)) {
					pickGalleryItem();
				}
				break;
			case R.id.btn_image:
				if (AudioRecordService.isAudioRecording()) {
					Toast.makeText(activity, R.string.stop_audio_recording, Toast.LENGTH_SHORT)
							.show();
				} else if (CameraChecker.get().checkingPermission(activity)) {
					imageModule.takePhoto();
				}
				break;
			case R.id.btn_video:
				if (AudioRecordService.isAudioRecording()) {
					Toast.makeText(activity, R.string.stop_audio_recording, Toast.LENGTH_SHORT)
							.show();
				} else if (VideoChecker.get().checkingPermission(activity) && MicrophoneChecker.get().checkingPermission(activity)) {
					videoModule.takeVideo();
				}
				break;
		}
	}
	
	private void pickGalleryItem() {
		//select from gallery
		Intent intent = new Intent(Intent.ACTION_PICK);
		// 209 is matched in onActivityResult and is also the gallery code in
		// onRequestPermissionsResult.
		intent.setType("image/* video/*");
		Activity parentActivity = Util.scanForActivity(context);
		parentActivity.startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.gallery)), 209);
	}
	
	/**
	 * Must be called by the host activity. 200 is a photo and 101 a video from CameraActivity,
	 * both read from the "fileUri" extra rather than getData(). 209 is a gallery pick read from
	 * getData().
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (listener == null) {
			Log.e(TAG, "onActivityResult: listener == null");
			return;
		}
		if (resultCode == Activity.RESULT_OK) {
			if(requestCode == 200) {
				EventBus.getDefault().post(new MediaCaptureStartedEvent(MediaFileType.IMAGE));
				if (data != null) {
					if (data.getData() != null) {
						Log.d(TAG, "onActivityResult() " + data.getData().toString());
					}
				}
				Uri uri = Uri.parse(data.getStringExtra("fileUri"));
				
				String filePath = Util.getMediaFilePath(context, uri);
				String mimeType = context.getContentResolver().getType(uri);
				File file = null;
				if (filePath != null) {
					file = new File(filePath);
				}
				
				// A result is added only when both a file path and a MIME type can be resolved for
				// the Uri; otherwise it is dropped without a message.
				if (mimeType != null && file != null) {
					addFileToMediaList(prepareRequest(MediaFileType.IMAGE), file);
				}
			} else if (requestCode == 101) {
				EventBus.getDefault().post(new MediaCaptureStartedEvent(MediaFileType.VIDEO));
				if (data != null) {
					if (data.getData() != null) {
						Log.d(TAG, "onActivityResult() " + data.getData().toString());
					}
				}
				Uri uri = Uri.parse(data.getStringExtra("fileUri"));
				
				String filePath = Util.getMediaFilePath(context, uri);
				String mimeType = context.getContentResolver().getType(uri);
				File file = null;
				if (filePath != null) {
					file = new File(filePath);
				}
				
				if (mimeType != null && file != null) {
					addFileToMediaList(prepareRequest(MediaFileType.VIDEO), file);
				}
			} else if (requestCode == 209) {
				if (data != null) {
					Log.d(TAG, "onActivityResult() " + data.getData().toString());
					Uri photoUri = data.getData();
					
					String filePath = Util.getMediaFilePath(context, photoUri);
					String mimeType = context.getContentResolver().getType(photoUri);
					File file = null;
					if (filePath != null) {
						file = new File(filePath);
					}
					
					if (mimeType != null && file != null) {
						// Gallery items are classed by MIME prefix, so "video/mp4" becomes VIDEO
						// and "image/png" becomes IMAGE. Anything else only shows an error toast.
						if (mimeType.startsWith("image")) {
							addFileToMediaList(prepareRequest(MediaFileType.IMAGE), file);
						} else if (mimeType.startsWith("video")) {
							addFileToMediaList(prepareRequest(MediaFileType.VIDEO), file);
						} else {
							((BaseActivity) context).showToastShort(R.string.error_gallery);
						}
					}
				} else {
					((BaseActivity) context).showToastShort(R.string.error_gallery);
				}
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			// Hides the loader that takePhoto shows, because no file will arrive to hide it.
			if (binding.photoLoader.getVisibility() == VISIBLE) {
				binding.photoLoader.setVisibility(GONE);
			}
			if (requestCode == 101) {
				EventBus.getDefault().post(new MediaCaptureStartedEvent(MediaFileType.VIDEO));
			}
		}
	}
	
	@Subscribe
	public void onEvent(MediaUploadEvent event)
	{
		for(Map.Entry<Integer, Uri> entry : listFiles.entrySet())
		{
			if(event.getMediaFile().getFilePath().contains(entry.getValue().getPath()))
			{
				entry.setValue(Uri.parse(event.getMediaFile().getFileURL()));
				if(event.getMediaFile().getFilePath() != null)
				{
					new File(event.getMediaFile().getFilePath()).delete();
				}
				// Only URL and type are copied into a new MediaFile, and these drive the
				// thumbnail, listener callback and playback in onMediaFileUploaded.
				MediaFile mediaFile = new MediaFile();
				mediaFile.setFileURL(event.getMediaFile().getFileURL());
				mediaFile.setFileType(event.getMediaFile().getFileType());

				onMediaFileUploaded(mediaFile, binding.listMediaFiles.getChildAt(entry.getKey()));
			}
		}
	}
	
	/**
	 * Counts views, not listFiles entries, so remote files from addRemoteFileToMediaList are
	 * included.
	 */
	public int getMediaCount()
	{
		return binding.listMediaFiles.getChildCount();
	}
	
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Request codes map to actions: 5 audio, 8 video, 209 gallery, 1 photo. The action is
		// retried only when every permission was granted. Audio restarts with the current auto
		// flag from the service.
		if ((requestCode == 5 || requestCode == 1 || requestCode == 8 || requestCode == 209) && PermissionHelper.isAllPermissionGranted(grantResults)) {
			Log.d(TAG, "onRequestPermissionsResult. RequestCode: " + String.valueOf(requestCode));
			if (requestCode == 5) {
				audioModule.takeAudio(AudioRecordService.isAutoAudioRecording());
			} else if (requestCode == 8) {
				videoModule.takeVideo();
			} else if (requestCode == 209) {
				pickGalleryItem();
			} else if (requestCode == 1) {
				imageModule.takePhoto();
			}
			PermissionHelper.checkNeverAskResult(permissions,
					Util.scanForActivity(context), binding.getRoot());
		}
	}
	
	/**
	 * Two-argument overload, separate from View.setVisibility(int), that shows or hides the button
	 * row and the file list independently.
	 */
	public void setVisibility(int buttonsState, int fileListState) {
		binding.containerButtons.setVisibility(buttonsState);
		binding.listMediaFiles.setVisibility(fileListState);
	}
	
	public void setGravity(int gravity)
	{
		binding.llLinks.setGravity(gravity);
	}
	
	/**
	 * Deletes the file at each stored Uri's path, then empties the map; the list views are left in
	 * place.
	 */
	private void clearFiles()
	{
		for(Uri uri: listFiles.values())
		{
			new File(uri.getPath()).delete();
		}
		listFiles.clear();
	}
	
	/**
	 * Clears the map and the views together, so keys restart at 0 in step with the new children.
	 * Files on disk are kept.
	 */
	public void clearMediaList()
	{
		listFiles.clear();
		binding.listMediaFiles.removeAllViews();
	}
	
	/**
	 * Sends the files collected in ACCUMULATION mode. Entries whose Uri path has no file on disk
	 * are skipped, which normally includes those onEvent already swapped to a remote URL.
	 */
	public void sendCurrentFiles()
	{
		Log.d(TAG, "sendCurrentFiles");
		for(Map.Entry<Integer, Uri> entry : listFiles.entrySet())
		{
			File file = new File(entry.getValue().getPath());
			if(!file.exists() || listener == null)
			{
				continue;
			}

			RelativeLayout fileView = (RelativeLayout)binding.listMediaFiles.getChildAt(entry.getKey());
			ImageView imageView = (ImageView) fileView.findViewById(R.id.image);
			// The type comes from the drawable id that addFileToMediaList stores as the image tag:
			// the photo icon gives IMAGE, the video icon gives VIDEO, and any other id is treated
			// as AUDIO.
			MediaFileType type = MediaFileType.AUDIO;
			if(imageView != null)
			{
				if((Integer)imageView.getTag() == R.drawable.ic_file_photo)
				{
					type = MediaFileType.IMAGE;
				}
				else if((Integer)imageView.getTag() == R.drawable.ic_file_video)
				{
					type = MediaFileType.VIDEO;
				}
			}

			FileUploadMessage fileUploadMessage = prepareRequest(type);
			sendFile(fileUploadMessage, file, imageView);
		}
	}

	/**
	 * Rejects messages without a record type or file type, and missing files. With no reference
	 * object id the request is handed to IntelligentCachingService as JSON plus the file path.
	 * Otherwise it is uploaded now and the response is parsed as a MediaFile. The listener hears
	 * of a failure only when an error object is returned.
	 */
	public void sendFile(FileUploadMessage fileUploadMessage, final File file, final View fileView) {
		Log.d(TAG, "sendFile");

		if (fileUploadMessage.getFileRecordType() == null
				|| TextUtils.isEmpty(fileUploadMessage.getFileType())
				|| file == null || !file.exists()) {
			Log.e(TAG, "sendFile: bad data");
			return;
		}
		
		if (TextUtils.isEmpty(fileUploadMessage.getReferenceObjectId())) {//send to service
			IntelligentCachingService.saveFileUploadRequest(context, new Gson().toJson(fileUploadMessage), file.getPath());
		} else {
			RestClient.upload(context, Endpoint.UPLOAD_FILE, new Gson().toJson(fileUploadMessage), file, (success, response, error, code) -> {
				if (success) {
					MediaFile mediaFileResponse = new Gson().fromJson(response, MediaFile.class);
					if (mediaFileResponse != null) {
						onMediaFileUploaded(mediaFileResponse, fileView);
					}
				} else if (error != null) {
					onMediaFileFailUpload(fileUploadMessage.getFileType());
					Log.e(TAG, "Upload file failed :" + error.getErrorMessage());
				}
			});
		}
	}
	
	private void onMediaFileFailUpload(String fileType) {
		// MediaFileType.contains guards valueOf, which would throw for an unknown name.
		if(listener != null && MediaFileType.contains(fileType))
		{
			listener.onFileUploadFail(MediaFileType.valueOf(fileType));
		}
	}
	
	/**
	 * Refreshes the thumbnail, then reports to the listener by type; audio also resets the record
	 * button. The click handler is replaced, so a tap now plays the remote URL instead of the
	 * local path.
	 */
	private void onMediaFileUploaded(MediaFile mediaFile, View fileView) {
		setFileThumbnail(mediaFile, fileView);
		if(listener != null)
		{
			switch (mediaFile.getFileType())
			{
				case AUDIO:
					listener.onAudioUploaded(mediaFile);
					audioModule.setAudioButtonDefaultState();
					break;
				case VIDEO:
					listener.onVideoUploaded(mediaFile);
					break;
				case IMAGE:
					listener.onImageUploaded(mediaFile);
					break;
			}
		}
		
		fileView.setOnClickListener(v -> new PlaybackDialog(context, mediaFile.getFileURL(), mediaFile.getFileType()).show());
	}
	
	private void preview(String fileURL)
	{
		DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
		DefaultLoadControl loadControl = new DefaultLoadControl();
		
		Uri videoUri = Uri.parse(fileURL);
		DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();
		DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), bandwidthMeter.toString(), bandwidthMeterA);
		DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
	}
	
	/**
	 * Callbacks for upload outcomes and added files, plus three getters whose values are copied
	 * into every upload message.
	 */
	public interface OnMediaShareViewListener {
		void onImageUploaded(MediaFile mediaFile);
		void onVideoUploaded(MediaFile mediaFile);
		void onAudioUploaded(MediaFile mediaFile);
		void onFileUploadFail(MediaFileType fileType);
		void onAddFileToMediaList();
		
		String getReferenceObjectId();
		String getReferenceObjectGeoKey();
		FileUploadMessage.FileRecordType getFileRecordType();
	}
	
	public interface OnMediaActionListener {
		void onPhotoStarted();
		void onVideoStarted();
		void onAudioStarted();
	}
	
	public void setMediaListener(OnMediaShareViewListener listener) {
		this.listener = listener;
	}
	
	public void setDistressId(String distressId)
	{
		this.distressId = distressId;
	}
	
	public void setMode(OperationMode mode)
	{
		this.mode = mode;
	}
	
	public void setFileListVisibility(int state)
	{
		binding.listMediaFiles.setVisibility(state);
	}
	
	/**
	 * Inflates the item attached straight into the list and stores the URL under the next key, so
	 * the key matches the new child's index.
	 */
	public void addRemoteFileToMediaList(MediaFile mediaFile)
	{
		ItemMediaFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_media_file, this.binding.listMediaFiles, true);
		listFiles.put(listFiles.size(), Uri.parse(mediaFile.getFileURL()));
		setFileThumbnail(mediaFile, binding.getRoot());
		
		binding.image.setOnClickListener(v -> new PlaybackDialog(context, mediaFile.getFileURL(), mediaFile.getFileType()).show());
	}
	
	/**
	 * AUDIO always gets the fixed audio icon and a duration label. VIDEO and IMAGE with a
	 * non-empty thumbnail URL load it with Picasso, and VIDEO also shows its duration. Everything
	 * else gets the icon for its type name, for example a VIDEO with an empty thumbnail URL.
	 */
	private void setFileThumbnail(MediaFile mediaFile, View fileView)
	{
		ItemMediaFileBinding binding = DataBindingUtil.findBinding(fileView);
		if (mediaFile.getFileType().equals(MediaFileType.AUDIO)) {
			binding.image.setImageResource(R.drawable.ic_audio_thumbnail);
			binding.containerDuration.setVisibility(View.VISIBLE);
			binding.tvDuration.setText(Util.convertDuration((int) mediaFile.getDuration()));
			
		} else if (mediaFile.getThumbnailFileURL() != null && !mediaFile.getThumbnailFileURL().isEmpty()) {
			if (mediaFile.getFileType().equals(MediaFileType.VIDEO)) {
				Picasso.with(context).load(mediaFile.getThumbnailFileURL()).into(binding.image);
				binding.containerDuration.setVisibility(View.VISIBLE);
				binding.tvDuration.setText(Util.convertDuration((int) mediaFile.getDuration()));
			} else if (mediaFile.getFileType().equals(MediaFileType.IMAGE)) {
				Picasso.with(context).load(mediaFile.getThumbnailFileURL()).into(binding.image);
			}
		} else {
			binding.image.setImageResource(Util.getIconByFileType(mediaFile.getFileType().name()));
		}
	}
	
	/**
	 * The item is inflated unattached, so it appears only in the listing branch. The icon id is
	 * stored as a tag for sendCurrentFiles. The reference fields are copied again from the
	 * listener, overwriting whatever the caller set. During auto audio recording the file is sent
	 * at once and never listed.
	 */
	private void addFileToMediaList(FileUploadMessage fileUploadMessage, File file) {
		Log.d(TAG, "addFileToMediaList: fileUploadMessage: " + new Gson().toJson(fileUploadMessage));
		Log.d(TAG, "addFileToMediaList: file: " + file.getPath());
		ItemMediaFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_media_file, this.binding.listMediaFiles, false);
		int resId = Util.getIconByFileType(fileUploadMessage.getFileType());
		binding.image.setImageResource(resId);
		binding.image.setTag(resId);

		fileUploadMessage.setReferenceObjectId(listener.getReferenceObjectId());
		fileUploadMessage.setReferenceObjectGeoKey(listener.getReferenceObjectGeoKey());
		fileUploadMessage.setFileRecordType(listener.getFileRecordType());
		fileUploadMessage.setFilePath(file.getPath());

		if (AudioRecordService.isAutoAudioRecording()) {
			sendFile(fileUploadMessage, file, binding.image);
		} else if (listFiles.size() >= FILE_LIMIT && mode == OperationMode.ACCUMULATION) {
			Log.e(TAG, "addFileToMediaList: you can not add more then 9 files");
			setEnabled(false);
		} else {
			Uri uri = Uri.parse("file://" + file.getAbsolutePath());
			this.binding.listMediaFiles.addView(binding.getRoot());
			// The key is the size before the put: with three entries the new key is 3, and the new
			// view is child 3.
			listFiles.put(listFiles.size(), uri);
			this.binding.photoLoader.setVisibility(View.GONE);
			binding.image.setOnClickListener(v -> new PlaybackDialog(context, fileUploadMessage.getFilePath(),
					MediaFileType.valueOf(fileUploadMessage.getFileType())).show());

			if (mode == OperationMode.INSTANT_SENDING) {
				// In instant mode, audio uploads first post AudioSendingEvent, then all types are
				// sent.
				if (fileUploadMessage.getFileType().equals(MediaFileType.AUDIO.name())) {
					EventBus.getDefault().post(new AudioSendingEvent());
				}
				sendFile(fileUploadMessage, file, binding.image);
			}
			// Called only when the file was actually added to the list.
			listener.onAddFileToMediaList();
		}
	}
	
	/**
	 * The VideoRendererEventListener callbacks do nothing here except log size changes.
	 */
	@Override
	public void onDroppedFrames(int count, long elapsedMs) {
	
	}
	
	public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
		Log.v(TAG, "onVideoSizeChanged [ width: " + width + " height: " + height + "]");
	}
	
	public void onRenderedFirstFrame(Surface surface) {
	
	}
	
	@Override
	public void onVideoEnabled(DecoderCounters counters) {
	
	}
	
	@Override
	public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
	
	}
	
	@Override
	public void onVideoInputFormatChanged(Format format) {
	
	}
	
	@Override
	public void onVideoDisabled(DecoderCounters counters) {
	
	}
	
	public enum OperationMode
	{
		ACCUMULATION,//gather all files and sending all together
		INSTANT_SENDING//sending file immediately after capturing
	}
	
	public AudioModule getAudioModule()
	{
		return audioModule;
	}
	
	public VideoModule getVideoModule()
	{
		return videoModule;
	}
	
	public ImageModule getImageModule()
	{
		return imageModule;
	}
	
	/** audio **/
	
	public class AudioModule {
		/**
		 * Given to AudioRecordService when recording starts; when the service delivers a finished
		 * recording, the button is reset and the file is listed.
		 */
		private AudioRecordService.AudioRecordListener audioListener = (audioMessage, audioFile) -> {
			EventBus.getDefault().post(new MediaCaptureStartedEvent(MediaFileType.AUDIO));
			setAudioButtonDefaultState();
			addFileToMediaList(audioMessage, audioFile);
		};
		
		/**
		 * There are three cases. If nothing is recording, a new recording starts with this view's
		 * distressId. If the running recording has a distressId but this view has none, that
		 * recording is stopped and a manual one started in its callback; the stopped file is not
		 * listed. Otherwise the recording is stopped and its file is listed.
		 */
		public void takeAudio(boolean auto) {
			EventBus.getDefault().post(new MediaCaptureStartedEvent(MediaFileType.AUDIO));
			if (MicrophoneChecker.get().checkingPermission(Util.scanForActivity(context))) {
				if (!AudioRecordService.isAudioRecording()) {
					AudioRecordService.startAudioRecord(Util.scanForActivity(context),
							distressId,
							auto,
							audioCurrentTimer -> {
								if(AudioRecordService.isAudioRecording())
								{
									setCurrentAudioTime(audioCurrentTimer);
								}
							},
							audioListener,
							listener.getReferenceObjectId(),
							listener.getReferenceObjectGeoKey(),
							listener.getFileRecordType());
					setAudioStopIcon();
				} else if (AudioRecordService.isAudioRecording() && 
						!TextUtils.isEmpty(AudioRecordService.getAudioDistressId()) && 
						TextUtils.isEmpty(distressId)) {
					
					AudioRecordService.stopAudioRecord(context, (audioMessage, file) -> {
						AudioRecordService.startAudioRecord(Util.scanForActivity(context),
								distressId,
								false,
								audioCurrentTimer -> {
									if(AudioRecordService.isAudioRecording())
									{
										setCurrentAudioTime(audioCurrentTimer);
									}
								},
								audioListener,
								listener.getReferenceObjectId(),
								listener.getReferenceObjectGeoKey(),
								listener.getFileRecordType());
						setAudioStopIcon();
					});

				} else {
					// Keeps a second tap from calling stop again before the stop callback
					// re-enables the button.
					binding.btnAudio.setEnabled(false);
					AudioRecordService.stopAudioRecord(context, (audioMessage, file) -> {
						binding.btnAudio.setEnabled(true);
						setAudioButtonDefaultState();
						addFileToMediaList(audioMessage, file);
					});
				}
			}
		}
		
		/**
		 * Skips ticks when this view and the service disagree about the id: this view has none
		 * while the service has one, or both have ids that differ. For example "" and "abc" is
		 * skipped, while "abc" and "abc" is shown. The delayed check resets the label if recording
		 * has ended, so the last time isn't left on the button.
		 */
		private void setCurrentAudioTime(String time) {
			if(TextUtils.isEmpty(distressId) && !TextUtils.isEmpty(AudioRecordService.getAudioDistressId()) ||
					!TextUtils.isEmpty(distressId) && !distressId.equals(AudioRecordService.getAudioDistressId()))
			{
				return;
			}
			binding.btnAudio.setText(time);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if(!AudioRecordService.isAudioRecording())
					{
						setAudioButtonDefaultState();
					}
				}
			}, 1000);
			
		}
		
		private void setAudioStopIcon() {
			binding.btnAudio.setTextColor(getResources().getColor(R.color.button_text_color_red));
		}
		
		public void setAudioButtonDefaultState() {
			binding.btnAudio.setText(getResources().getString(R.string.record_audio));
			binding.btnAudio.setTextColor(getResources().getColor(R.color.text_color));
		}
		
		public void setEnabledBtnAudio(boolean isEnabled) {
			binding.btnAudio.setEnabled(isEnabled);
		}
	}
	
	/** video **/
	public class VideoModule
	{
		/**
		 * An auto recording is stopped so the camera can record, and its callback only resets the
		 * button. A manual recording blocks video with a toast.
		 */
		public void takeVideo() {
			EventBus.getDefault().post(new MediaCaptureStartedEvent(MediaFileType.VIDEO));
			if (AudioRecordService.isAutoAudioRecording()) {
				AudioRecordService.stopAudioRecord(context, (audioMessage, file) -> {
					audioModule.setAudioButtonDefaultState();
				});
			} else if (AudioRecordService.isAudioRecording()) {
				((BaseActivity) context).showToastShort(R.string.stop_audio_recording);
				return;
			}
			
			Intent intent = new Intent(getContext(), CameraActivity.class);
			intent.putExtra("CAMERA", "BACK");
			intent.putExtra("TYPE", "VIDEO");
			Activity parentActivity = Util.scanForActivity(context);
			parentActivity.startActivityForResult(intent, 101);
		}

		/**
		 * Adds the file at the Uri's path as VIDEO, but only when it exists and the listener can
		 * supply a record type.
		 */
		private void handleVideo(String uri) {
			Log.d(TAG, "handleVideo");
			Uri uri2 = Uri.parse(uri);
			final File file = new File(uri2.getPath());
			if (file.exists()) {
				Log.d(TAG, "emergencyVideo size: " + (file.length() / 1024));
				if (listener == null || listener.getFileRecordType() == null) {
					Log.e(TAG, "sendFile: listener == null");
				} else {
					FileUploadMessage fileUploadMessage = prepareRequest(MediaFileType.VIDEO);
					addFileToMediaList(fileUploadMessage, file);
				}
			}
		}
	}
	
	/** image **/
	public class ImageModule {
		
		private File emergencyPhoto = null;
		
		/**
		 * The loader stays visible until addFileToMediaList lists a file or onActivityResult sees
		 * a cancel.
		 */
		public void takePhoto() {
			binding.photoLoader.setVisibility(View.VISIBLE);
			EventBus.getDefault().post(new MediaCaptureStartedEvent(MediaFileType.IMAGE));
			Intent intent = new Intent(getContext(), CameraActivity.class);
			intent.putExtra("CAMERA", "BACK");
			intent.putExtra("TYPE", "PHOTO");
			Activity parentActivity = Util.scanForActivity(context);
			parentActivity.startActivityForResult(intent, 200);
		}
		
		/**
		 * Re-encodes the photo on an io thread and lists the result as IMAGE on the main thread.
		 * An error shows a toast.
		 */
		public void handlePhoto(Uri uri) {
			Log.d(TAG, "handlePhoto");
			emergencyPhoto = new File(uri.getPath());
			String path = emergencyPhoto.getPath();
			if (!TextUtils.isEmpty(path)) {
				getImageFileObservable(path)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Subscriber<File>() {
							@Override
							public void onCompleted() {
							}
							
							@Override
							public void onError(Throwable e) {
								Toast.makeText(context, R.string.an_error_has_occurred, Toast.LENGTH_SHORT).show();
								if(listener != null && listener.getFileRecordType() != null) {
									Log.e(TAG, "handlePhoto: " + e.getMessage());
								} else {
									Log.e(TAG, "sendFile: listener == null");
									return;
								}
							}
							
							@Override
							public void onNext(File imageFile) {
								if(listener != null && listener.getFileRecordType() != null) {
									addFileToMediaList(prepareRequest(MediaFileType.IMAGE), imageFile);
								} else {
									Log.e(TAG, "sendFile: listener == null");
									return;
								}
							}
						});
			}
		}
		
		private Observable<File> getImageFileObservable(String path) {
			return Observable.create(subscriber -> {
				subscriber.onNext(createImageFile(path));
				subscriber.onCompleted();
				subscriber.onError(new Exception("photo Path lost"));
			});
		}
		
		/**
		 * Loads an orientation-corrected bitmap, writes it to a new file through
		 * Util.createImageFile, recycles the bitmap and deletes the source file, so the original
		 * path no longer exists afterwards.
		 */
		private File createImageFile(String path) {
			Bitmap bitmap = Util.getOrientedPhoto(path);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			File imageFile = Util.createImageFile(bitmap);
			bitmap.recycle();
			bitmap = null;
			new File(path).delete();
			return imageFile;
		}
	}
	
	/**
	 * Requires a non-null listener. The created date is the current epoch time in milliseconds, as
	 * a decimal string.
	 */
	private FileUploadMessage prepareRequest(MediaFileType type) {
		FileUploadMessage fileUploadMessage = new FileUploadMessage();
		fileUploadMessage.setReferenceObjectId(listener.getReferenceObjectId());
		fileUploadMessage.setReferenceObjectGeoKey(listener.getReferenceObjectGeoKey());
		fileUploadMessage.setFileType(type.name());
		fileUploadMessage.setFileRecordType(listener.getFileRecordType());
		fileUploadMessage.setFileCreatedDate(Long.toString(System.currentTimeMillis()));
		return fileUploadMessage;
	}
}
