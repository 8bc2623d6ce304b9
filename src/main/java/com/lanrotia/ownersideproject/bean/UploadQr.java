package com.lanrotia.ownersideproject.bean;

public class UploadQr {
}
